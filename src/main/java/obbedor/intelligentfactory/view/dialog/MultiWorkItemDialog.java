/*
 * Shows a non-cancelable, centered list of task names and reports the one the user taps. The
 * caller supplies the names through setTaskNameList, which may run before or after onCreate.
 * onCreate builds the adapter and title from whatever list is stored at that point, so a list must
 * be set before the dialog is first shown. A tap dismisses the dialog and passes the tapped name
 * to the registered OnWorkItemSelectListener.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Activity;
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
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.TaskNameAdapter;
import obbedor.intelligentfactory.util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MultiWorkItemDialog extends Dialog implements BaseRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private Activity context;
    private List<String> taskNameList;
    private TaskNameAdapter taskNameAdapter;
    private OnWorkItemSelectListener onWorkItemSelectListener;

    public interface OnWorkItemSelectListener {
        void onWorkItemSelected(String name);
    }

    public MultiWorkItemDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The context is cast to Activity, so passing any other kind of Context fails here with a
        // ClassCastException.
        this.context = (Activity) context;
    }

    public void setOnWorkItemSelectListener(OnWorkItemSelectListener listener) {
        this.onWorkItemSelectListener = listener;
    }

    /**
     * Before onCreate the bound views and the adapter are still null, so only the list is stored.
     * After onCreate, the title count and the adapter contents are refreshed in place.
     */
    public void setTaskNameList(List<String> list) {
        this.taskNameList = list;
        if (dialogTitle != null)
            dialogTitle.setText("你同时有" + list.size() + "个关于当前" + "产品的任务");
        if (taskNameAdapter != null)
            taskNameAdapter.setStringList(taskNameList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_detail_dialog);
        ButterKnife.bind(this);
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 83% of the x value from DensityUtil.getScreenSize, truncated to an int: for an
        // x of 1080, 1080 * 0.83 = 896.4, which becomes 896.
        lp.width = (int) (DensityUtil.getScreenSize(context).x * 0.83);
        window.setAttributes(lp);
        //实例化RecyclerView
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        //实例化adapter
        taskNameAdapter = new TaskNameAdapter(context, taskNameList);
        taskNameAdapter.setOnItemClickListener(this);
        recycler.setAdapter(taskNameAdapter);
        dialogTitle.setText("你同时有" + taskNameList.size() + "个关于当前" + "产品的任务");
    }

    @Override
    public void onItemClick(int position) {
        this.dismiss();
        // The dialog is dismissed first, then the name is looked up by position in taskNameList,
        // so a listener must be set before any row is tapped.
        onWorkItemSelectListener.onWorkItemSelected(taskNameList.get(position));
    }
}
