/*
 * Shows a popup as wide as the screen and 40% as tall that loads a list of employees from the
 * server and reports the one the user taps. The constructor builds and configures the window in
 * init and then starts the request. The success callback either refills troubleEmpList, which the
 * adapter shares, or shows an empty message in text. showPop dims the host activity and hides the
 * soft keyboard, the dismiss listener restores it, and onItemClick maps the tapped position back
 * into troubleEmpList for the selection listener.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.TroubleEmployeeAdapter;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.WorkItemEmployee;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.collection.CollUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class TroubleEmployeeWindow extends PopupWindow implements BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.text)
    TextView text;

    private Activity activity;
    private OnSelectTroubleEmployeeListener onSelectTroubleEmployeeListener;
    /**
     * The same list instance goes to the adapter in init and is refilled in place by request, so a
     * position from onItemClick indexes exactly what the adapter shows.
     */
    private List<WorkItemEmployee.WorkItemListBean.EmployeeListBean> troubleEmpList = new ArrayList<>();
    private TroubleEmployeeAdapter troubleEmployeeAdapter;
    public TroubleEmployeeWindow(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // used for inflation, its window attributes and system services.
        activity = (Activity) context;
        // init must come before request, because the callback writes to the adapter and the text
        // view that init creates and binds.
        init();
        request();
    }

    private void request() {
        HttpManager.get("/factory_api/hidden_trouble/select/employee")
                .execute(new SimpleCallBack<List<WorkItemEmployee.WorkItemListBean.EmployeeListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors go to FactoryUtil with the activity, and the list and message
                        // stay as they were.
                        FactoryUtil.throwException(activity,e);
                    }

                    @Override
                    public void onSuccess(List<WorkItemEmployee.WorkItemListBean.EmployeeListBean> employeeListBeans) {
                        // A null or empty result leaves the list untouched and shows a message in
                        // text instead of rows.
                        if(CollUtil.isNotEmpty(employeeListBeans)){
                            troubleEmpList.clear();
                            troubleEmpList.addAll(employeeListBeans);
                            troubleEmployeeAdapter.setDataList(troubleEmpList);
                            text.setVisibility(View.GONE);
                        }else{
                            text.setText("没有可选择的安全负责人");
                            text.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void setOnSelectTroubleEmployeeListener(OnSelectTroubleEmployeeListener onSelectTroubleEmployeeListener) {
        this.onSelectTroubleEmployeeListener = onSelectTroubleEmployeeListener;
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.trouble_type_window,
                null);
        ButterKnife.bind(this, view);
        //设置视图
        this.setContentView(view);
        //设置弹出窗体的宽度
        this.setWidth(DensityUtil.getScreenSize(activity).x);
        //设置弹出窗体的高度
        this.setHeight((int) ((DensityUtil.getScreenSize(activity).y) * 0.4));

        //设置允许获取焦点
        this.setFocusable(true);
        //设置允许在外点击消失
        this.setOutsideTouchable(true);
        // An empty bitmap background is set next to the focusable and outside-touchable settings
        // so that taps outside the window can close it.
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.showDialog);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Rows are separated by 1 dp lines in the bg colour, converted to pixels for the current
        // density.
        recycler.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(activity, 1),
                ContextCompat.getColor(activity, R.color.bg)));
        troubleEmployeeAdapter = new TroubleEmployeeAdapter(activity, troubleEmpList);
        recycler.setAdapter(troubleEmployeeAdapter);
        troubleEmployeeAdapter.setOnItemClickListener(this);
        // Any dismissal, whether an outside tap or a call to dismiss(), brings the activity back
        // to full opacity and clears the dim that showPop set.
        setOnDismissListener(() -> setAlpha(1f));
    }

    public void showPop(View parent, int gravity, int x, int y) {
        // The activity is dimmed before the popup appears; parent supplies both the anchor for
        // positioning and the window token used to close the keyboard.
        setAlpha(0.4f);
        showAtLocation(parent, gravity, x, y);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        }
    }

    /**
     * Changes the host activity window's own alpha and toggles FLAG_DIM_BEHIND. Exactly 1f clears
     * the flag, and any other value, such as the 0.4f from showPop, sets it.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onItemClick(int position) {
        // The selection listener must be set before the user can tap a row, because it is called
        // directly; the popup stays open after a pick.
        onSelectTroubleEmployeeListener.onEmpSelect(troubleEmpList.get(position));
    }

    public interface OnSelectTroubleEmployeeListener{
        void onEmpSelect(WorkItemEmployee.WorkItemListBean.EmployeeListBean employeeListBean);
    }
}
