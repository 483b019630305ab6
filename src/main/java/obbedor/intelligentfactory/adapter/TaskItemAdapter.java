/*
 * Binds a list of TaskItem to plain text rows. There are no click listeners, so the rows only
 * display. setTaskItems replaces the list and rebinds every row; the list is held by reference, so
 * in-place edits appear only after a notify.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.TaskItem;

import java.util.List;

// The rows of the task list: task name, product name and count.
public class TaskItemAdapter extends RecyclerView.Adapter<TaskItemAdapter.TaskHolder> {
    private Context context;
    private List<TaskItem> taskItems;

    public TaskItemAdapter(Context context, List<TaskItem> taskItems) {
        this.context = context;
        this.taskItems = taskItems;
    }

    public void setTaskItems(List<TaskItem> taskItems) {
        this.taskItems = taskItems;
        notifyDataSetChanged();
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(LayoutInflater.from(context).inflate(R.layout.task_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskHolder holder, int position) {
        // The position comes straight from the RecyclerView and lies within getItemCount, which is
        // the list size.
        TaskItem taskItem = taskItems.get(position);
        holder.name.setText(taskItem.getName());
        holder.productName.setText(taskItem.getProductName());
        // The count is wrapped in the fixed text 共…件, so a count of 12 shows as 共12件.
        holder.count.setText("共" + taskItem.getCount() + "件");
    }

    @Override
    public int getItemCount() {
        return taskItems.size();
    }

    class TaskHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView productName;
        TextView count;

        TaskHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            productName = itemView.findViewById(R.id.product_name);
            count = itemView.findViewById(R.id.count);
        }
    }
}
