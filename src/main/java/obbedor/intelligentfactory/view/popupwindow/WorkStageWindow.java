/*
 * Shows a popup as wide as the screen and 66% as tall, listing the employees arranged for each
 * stage of one product item, with an optional image below the list. After construction the caller
 * must call setProductItemId, which sets the title and fetches the stages for that item. The
 * callback fills stageList, toggles the empty view and the commit button, and loads the image into
 * a footer. Tapping the image opens PictureActivity, and commit passes the loaded list, item id
 * and task id to ChangeWorkerActivity and closes the popup. showPop and the dismiss listener dim
 * and restore the host activity.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.ChangeWorkerActivity;
import obbedor.intelligentfactory.activity.PictureActivity;
import obbedor.intelligentfactory.adapter.WorkStageWindowAdapter;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.ProductStage;
import obbedor.intelligentfactory.entity.StageEmployee;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkStageWindow extends PopupWindow {
    private TextView title;
    private TextView commit;
    private RelativeLayout relativeLayout;
    private SwipeMenuRecyclerView recycler;
    private Activity activity;
    private ImageView iv;
    private LinearLayout footer_layout;
    private WorkStageWindowAdapter workStageWindowAdapter;
    /**
     * Filled by each response and given to the adapter, then sent as the "list" extra on commit,
     * so what the user confirms is what was shown.
     */
    private List<StageEmployee> stageList = new ArrayList<>();
    /**
     * productItemId and taskId are stored by setProductItemId and read again when commit is
     * tapped; productItemId is also used in the request path.
     */
    private int productItemId;
    private LinearLayout empty_layout;
    /**
     * Holds the image string from the response; while it is still null, tapping the image does
     * nothing.
     */
    private String url;
    private String taskId;
    public WorkStageWindow(Context context) {
        super(context);
        activity = (Activity) context;
        init();
    }
    /**
     * Must be called after construction, since the title view and adapter are set up in init. The
     * title is the item name followed by a fixed suffix, and the same name is sent with the
     * request.
     */
    public void setProductItemId(int productItemId,String taskId,String itemName) {
        this.taskId = taskId;
        this.productItemId = productItemId;
        title.setText(itemName+"工段安排");
        request(itemName);
    }
    private void request(String itemName) {
        // The item id goes into the path and the name is sent as the currentItemName parameter;
        // for example, id 12 requests .../subEmployeeList/12.
        HttpManager.get("/factory_api/flow/subline/subEmployeeList/" + productItemId)
                .params("currentItemName", itemName)
                .execute(new SimpleCallBack<ProductStage>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(activity,e);
                    }
                    @Override
                    public void onSuccess(ProductStage productStage) {
                        // Clearing comes before the null check, so a null response still resets
                        // the adapter to an empty list, while the empty view, commit button and
                        // footer are updated only when a response object is present.
                        stageList.clear();
                        if (productStage!=null){
                            if(CollUtil.isNotEmpty(productStage.getList())){
                                stageList.addAll(productStage.getList());
                                empty_layout.setVisibility(View.GONE);
                                commit.setVisibility(View.VISIBLE);
                            }else{
                                empty_layout.setVisibility(View.VISIBLE);
                                // With no stages there is nothing to reassign, so the commit
                                // button is hidden and the empty layout is shown.
                                commit.setVisibility(View.GONE);
                            }
                            if(FactoryUtil.isNotStrEmpty(productStage.getImgBase64())) {
                                footer_layout.setVisibility(View.VISIBLE);
                                // The image string is passed unchanged to Glide as the load source
                                // and kept in url for the PictureActivity launch.
                                Glide.with(activity).load(productStage.getImgBase64()).into(iv);
                                url = productStage.getImgBase64();
                            }else{
                                footer_layout.setVisibility(View.GONE);
                            }
                        }

                        // Runs in every success case, including a null response, and hands the
                        // adapter the shared stageList.
                        workStageWindowAdapter.setStageList(stageList);
                    }
                });
    }
    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.work_stage_window,
                null);
        this.setContentView(view);
        //设置弹出窗体的宽度
        this.setWidth(DensityUtil.getScreenSize(activity).x);
        //设置弹出窗体的高度
        this.setHeight((int) ((DensityUtil.getScreenSize(activity).y) * 0.66));

        //设置允许获取焦点
        this.setFocusable(true);
        //设置允许在外点击消失
        this.setOutsideTouchable(true);
        // A background drawable is set so the outside-touchable setting can close the popup when
        // the user taps outside it.
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.showDialog);
        relativeLayout = view.findViewById(R.id.layout);
        empty_layout = view.findViewById(R.id.empty_layout);
        title = view.findViewById(R.id.title);
        commit = view.findViewById(R.id.commit);

        recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // 20 dp white dividers, converted to pixels for the density, space the stage rows apart.
        recycler.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(activity, 20),
                ContextCompat.getColor(activity, R.color.white)));
        // relativeLayout is passed only to supply matching layout params; false keeps the footer
        // unattached so addFooterView can place it below the list.
        View footerView = LayoutInflater.from(activity).inflate(R.layout.work_stage_footer,
                relativeLayout,false);
        iv = footerView.findViewById(R.id.iv);
        footer_layout = footerView.findViewById(R.id.footer_layout);
        // The adapter starts with an empty list, and request later gives it stageList once data
        // arrives.
        workStageWindowAdapter = new WorkStageWindowAdapter(activity, new ArrayList<>());
        recycler.setAdapter(workStageWindowAdapter);
        recycler.addFooterView(footerView);

        iv.setOnClickListener(v -> {
            // Opens PictureActivity with the image string as "imageUrl" and "line" set to true,
            // with a fade transition, but only once a response has set url.
            if (url!=null){
                Intent intent = new Intent(activity,PictureActivity.class);
                intent.putExtra("imageUrl",url);
                intent.putExtra("line",true);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
            }
        });

        setOnDismissListener(() -> setAlpha(1f));
        // The close button goes through dismiss(), so the dismiss listener also restores the
        // activity's brightness.
        view.findViewById(R.id.close).setOnClickListener(v -> this.dismiss());

        commit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ChangeWorkerActivity.class);
            // putExtra needs a Serializable, and stageList is always the ArrayList created in the
            // field initializer, so the cast holds.
            intent.putExtra("list", (Serializable) stageList);
            intent.putExtra("productItemId", productItemId);
            intent.putExtra("taskId",taskId);
            activity.startActivity(intent);
            // The popup is closed after the new activity is started, which also undims the host
            // window through the dismiss listener.
            this.dismiss();
        });
    }

    public void showPop(View parent, int gravity, int x, int y) {
        // The activity is dimmed to 0.4f before the popup is shown, and the keyboard is then
        // closed using the parent's window token.
        setAlpha(0.4f);
        showAtLocation(parent, gravity, x, y);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        }
    }

    /**
     * Sets the host window's alpha and adds FLAG_DIM_BEHIND for any value other than exactly 1;
     * the 1f passed on dismiss clears the flag.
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
}
