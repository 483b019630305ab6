/*
 * A popup filling 66% of the screen height lists flow plans for one product. The plans are fetched
 * from the server by product id, and extra plans can be added with setPlan. The window and its
 * adapter share one list, and each change is pushed to the adapter again. While shown, the host
 * activity's window is dimmed, and dismissing restores it.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.WorkProcessAdapter;
import obbedor.intelligentfactory.entity.FlowPlan;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class DetailCycleWindow extends PopupWindow {
    private Activity activity;
    private RecyclerView recyclerView;
    private WorkProcessAdapter workProcessAdapter;
    /**
     * This is the one list the adapter is built over. setProductId clears it, and setPlan and the
     * fetch append to it.
     */
    private List<FlowPlan> list = new ArrayList<>();
    private int productId;

    public DetailCycleWindow(Context context) {
        super(context);
        // The context must be an Activity; otherwise this cast throws.
        activity = (Activity) context;
        init();
    }

    /**
     * Requests only when the id changes, so repeating an id never refetches. productId starts at
     * 0, so setProductId(0) on a new window sends no request. A new id clears the plans listed.
     */
    public void setProductId(int productId) {
        if (this.productId != productId) {
            this.productId = productId;
            list.clear();
            workProcessAdapter.setFlowPlanList(list);
            request();
        }
    }

    /**
     * Appends without clearing, so the same plans passed twice appear twice. A later setProductId
     * with a new id clears them.
     */
    public void setPlan(List<FlowPlan> extraPlanList) {
        list.addAll(extraPlanList);
        workProcessAdapter.setFlowPlanList(list);
    }

    private void request() {
        // The request is asynchronous. The list changes only when the callback runs.
        HttpManager.get("/factory_api/flow/app/plan/" + productId).execute(new SimpleCallBack<List<FlowPlan>>() {
            @Override
            public void onError(ApiException e) {
                // On failure the error and activity go to FactoryUtil.throwException, and the list
                // is left unchanged.
                FactoryUtil.throwException(activity, e);
            }

            @Override
            public void onSuccess(List<FlowPlan> flowPlans) {
                // A null or empty response leaves the current list as it is.
                if (flowPlans != null && flowPlans.size() > 0) {
                    // Fetched plans are appended to any set by setPlan for this product.
                    list.addAll(flowPlans);
                    workProcessAdapter.setFlowPlanList(list);
                }
            }
        });
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.work_process, null);
        setContentView(view);
        setWidth(DensityUtil.getScreenSize(activity).x);
        // The height is 66% of the screen height. For example, 1920 px gives (int) 1267.2 = 1267.
        setHeight((int) (DensityUtil.getScreenSize(activity).y * 0.66));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.showDialog);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter is created in the constructor, so setProductId and setPlan can use it at any
        // time after construction.
        workProcessAdapter = new WorkProcessAdapter(activity, list);
        recyclerView.setAdapter(workProcessAdapter);
        // Every dismissal restores the activity window's full alpha and clears its dim flag.
        setOnDismissListener(() -> setAlpha(1.0f));
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    public void showPop(View view, int gravity, int x, int y) {
        // Dimming is applied before showing. Showing also hides the soft keyboard tied to the
        // anchor view's window.
        setAlpha(0.4f);
        showAtLocation(view, gravity, x, y);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An alpha of exactly 1.0 clears the dim flag. Any other value, such as the 0.4 used when
     * showing, sets it.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }
}
