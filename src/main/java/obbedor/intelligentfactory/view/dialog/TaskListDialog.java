/*
 * Shows a product's task categories in a centered dialog. Tapping one closes the dialog and opens
 * TaskDetailActivity with the product id and that category. setData must run before the dialog is
 * first shown, because onCreate builds the adapter from the stored list and id.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.TaskDetailActivity;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.TaskListAdapter;
import obbedor.intelligentfactory.util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Iterator;
import java.util.List;

public class TaskListDialog extends Dialog implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private List<Integer> integerList;
    private int productId;

    public TaskListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Entries equal to 9 are removed from the caller's own list, not from a copy. For example, [1,
     * 9, 3] becomes [1, 3] for the caller too.
     */
    public void setData(List<Integer> integerList, int productId) {
        this.integerList = integerList;
        for (Iterator<Integer> iterator = integerList.iterator(); iterator.hasNext(); ) {
            // 9 is boxed to an Integer, so equals compares values. A null element would throw
            // here.
            if ((iterator.next()).equals(9)) {
                iterator.remove();
            }
        }
        this.productId = productId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_list_dialog);
        ButterKnife.bind(this);
        final Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.remind_dialog);
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog is 70% of the screen width. For example, 1080 px gives 756.
        params.width = (int) (DensityUtil.getScreenSize(getContext()).x * 0.7);
        dialogWindow.setAttributes(params);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter takes the list and product id as they are when onCreate runs.
        TaskListAdapter taskListAdapter = new TaskListAdapter(context, integerList,productId);
        recycler.setAdapter(taskListAdapter);
        taskListAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        // Only the close view is routed here, through the @OnClick binding.
        if (view.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        dismiss();
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("productId",productId);
        // The category is sent as a String, for example 3 becomes "3", while productId is sent as
        // an int extra.
        intent.putExtra("category",integerList.get(position)+"");
        context.startActivity(intent);
    }
}
