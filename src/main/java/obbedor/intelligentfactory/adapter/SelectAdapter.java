/*
 * Lists Category entries by name and colours each by its isSelect flag. The selection lives in the
 * Category objects, so the caller changes flags and then calls setWorkPositionList or another
 * notify to repaint. Taps go to the inherited item listener.
 */
package obbedor.intelligentfactory.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.Category;

import java.util.List;

// The work positions of SelectWindow; the selected one is blue, a tap reports its position.
public class SelectAdapter extends BaseRecyclerViewAdapter<SelectAdapter.SelectHolder> {
    private Context context;
    private List<Category> workPositionList;

    public SelectAdapter(Context context, List<Category> workPositionList) {
        this.context = context;
        this.workPositionList = workPositionList;
    }

    /**
     * Replaces the backing list and rebinds every row. The list is held, not copied, so later
     * changes to it show only after a notify.
     */
    public void setWorkPositionList(List<Category> workPositionList) {
        this.workPositionList = workPositionList;
        notifyDataSetChanged();
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectHolder(LayoutInflater.from(context).inflate(R.layout.select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        Category category = workPositionList.get(position);
        holder.name.setText(category.getCategoryName());
        // Selected rows get factory_blue and all others color_1F1F1F. Both branches set a colour,
        // so a recycled row never keeps the previous row's colour.
        holder.name.setTextColor(ContextCompat.getColor(context, category.isSelect() ? R.color.factory_blue : R.color.color_1F1F1F));
        holder.name.setOnClickListener(v -> onItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return workPositionList.size();
    }

    class SelectHolder extends RecyclerView.ViewHolder {
        TextView name;

        SelectHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
