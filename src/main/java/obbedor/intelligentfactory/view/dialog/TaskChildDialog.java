/*
 * Turns a list of task items into one row per subline employee, or one row for an item with no
 * employees, and shows the rows in a centered dialog list. Tapping a row passes that row to the
 * registered listener. setData can run before or after onCreate. Before it, onCreate builds the
 * adapter over the already filled childList. After it, setData hands the refilled list to the
 * existing adapter.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.TaskChildDialogAdapter;
import obbedor.intelligentfactory.entity.StageEmployee;
import obbedor.intelligentfactory.entity.TaskChild;
import obbedor.intelligentfactory.entity.TaskItem;
import obbedor.intelligentfactory.util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskChildDialog extends Dialog implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * The same list instance is cleared and refilled, never replaced, so the adapter built in
     * onCreate keeps reading the current rows.
     */
    private List<TaskChild> childList = new ArrayList<>();
    private TaskChildDialogAdapter taskDialogAdapter;
    private OnTaskChildDialogClickListener onTaskDialogClickListener;

    public TaskChildDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Each row records the index of its item and, for employee rows, the index of the employee.
     * For example, item A with two employees and item B with none gives three rows: (A's first
     * employee, parent 0, child 0), (A's second employee, parent 0, child 1) and (B, parent 1, not
     * a child).
     */
    public void setData(List<TaskItem> taskItems) {
        childList.clear();
        for (int i = 0; i < taskItems.size(); i++) {
            if (CollUtil.isNotEmpty(taskItems.get(i).getSublineEmployees())) {
                for (int i1 = 0; i1 < taskItems.get(i).getSublineEmployees().size(); i1++) {
                    TaskChild taskChild = new TaskChild();
                    // The employee element is cast to StageEmployee to read its sub work item name
                    // as the row label.
                    taskChild.setName(((StageEmployee) taskItems.get(i).getSublineEmployees().get(i1)).getSubWorkItemName());
                    taskChild.setParentPosition(i);
                    taskChild.setChildPosition(i1);
                    taskChild.setChild(true);
                    childList.add(taskChild);
                }
            } else {
                TaskChild taskChild = new TaskChild();
                taskChild.setName(taskItems.get(i).getName());
                taskChild.setParentPosition(i);
                // A plain item row gets no child position.
                taskChild.setChild(false);
                childList.add(taskChild);
            }
        }
        // The adapter is null until onCreate runs, and onCreate then picks up the filled list
        // itself.
        if (taskDialogAdapter != null) {
            taskDialogAdapter.setTaskItems(childList);
        }
    }

    public void setOnTaskDialogClickListener(OnTaskChildDialogClickListener onTaskDialogClickListener) {
        this.onTaskDialogClickListener = onTaskDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_dialog);
        ButterKnife.bind(this);
        setCancelable(true);
        final Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog is 83% of the screen width. For example, a 1080 px wide screen gives (int)
        // 896.4 = 896.
        params.width = (int) (DensityUtil.getScreenSize(context).x * 0.83);
        dialogWindow.setAttributes(params);
        // The row count in the title is read only here, so a later setData call does not change
        // it.
        dialogTitle.setText("你同时有" + childList.size() + "个关于当前产品的任务");
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        taskDialogAdapter = new TaskChildDialogAdapter(context, childList);
        recycler.setAdapter(taskDialogAdapter);
        taskDialogAdapter.setOnItemClickListener(this);
        close.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes childList. The listener is called without a null check, so it must
        // be set before any row is tapped.
        onTaskDialogClickListener.onChildClick(childList.get(position));
    }

    public interface OnTaskChildDialogClickListener {
        void onChildClick(TaskChild taskChild);
    }
}
