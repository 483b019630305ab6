/*
 * Shows a popup as wide as the screen that fetches the list of trouble types and reports the type
 * the user taps. The constructor casts the context to an Activity, inflates and configures the
 * window in init, and then requests the types. The callback either refills troubleTypeList, which
 * the adapter also holds, or shows an empty message. showPop dims the activity and hides the
 * keyboard, dismissal restores the activity, and onItemClick looks up the tapped position in
 * troubleTypeList and passes that type to the listener.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.BaseRecyclerViewAdapter;
import obbedor.intelligentfactory.adapter.TroubleTypeItemAdapter;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.TroubleType;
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

public class TroubleTypeWindow extends PopupWindow implements BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.text)
    TextView text;

    private Activity activity;
    private OnSelectTroubleTypeListener onSelectTroubleTypeListener;
    /**
     * Shared with the adapter from init onward; request changes its contents in place, so
     * positions passed to onItemClick match the rows shown.
     */
    private List<TroubleType> troubleTypeList = new ArrayList<>();
    private TroubleTypeItemAdapter troubleTypeItemAdapter;

    public TroubleTypeWindow(Context context) {
        super(context);
        // A non-Activity context fails this cast; the window needs an Activity for its window
        // attributes and input method service.
        activity = (Activity) context;
        init();
        // Runs after init because the success callback uses the adapter and the text view bound
        // there.
        request();
    }

    public void setOnSelectTroubleTypeListener(OnSelectTroubleTypeListener onSelectTroubleTypeListener) {
        this.onSelectTroubleTypeListener = onSelectTroubleTypeListener;
    }

    private void request() {
        HttpManager.get("/factory_api/hidden_trouble/typeList")
                .execute(new SimpleCallBack<List<TroubleType>>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(activity,e);
                    }

                    @Override
                    public void onSuccess(List<TroubleType> troubleTypes) {
                        // CollUtil treats both null and an empty list as empty, so either case
                        // keeps the current rows and shows the no-types message.
                        if(CollUtil.isNotEmpty(troubleTypes)){
                            troubleTypeList.clear();
                            troubleTypeList.addAll(troubleTypes);
                            // The adapter receives the same list object it already holds, after
                            // that list has been cleared and refilled.
                            troubleTypeItemAdapter.setDataList(troubleTypeList);
                            text.setVisibility(View.GONE);
                        }else{
                            text.setVisibility(View.VISIBLE);
                            text.setText("没有可选择的隐患类型");
                        }
                    }
                });
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.trouble_type_window,
                null);
        // Binds the recycler and text fields from the inflated view; they are null until this
        // call.
        ButterKnife.bind(this, view);
        //设置视图
        this.setContentView(view);
        //设置弹出窗体的宽度
        this.setWidth(DensityUtil.getScreenSize(activity).x);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置允许获取焦点
        this.setFocusable(true);
        //设置允许在外点击消失
        this.setOutsideTouchable(true);
        // A background drawable is set so that the outside-touchable setting can close the popup
        // on taps outside it.
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.showDialog);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Rows are split by 1 dp dividers in the bg colour, converted to pixels for the device
        // density.
        recycler.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(activity, 1),
                ContextCompat.getColor(activity, R.color.bg)));
        troubleTypeItemAdapter = new TroubleTypeItemAdapter(activity, troubleTypeList);
        recycler.setAdapter(troubleTypeItemAdapter);
        troubleTypeItemAdapter.setOnItemClickListener(this);
        // Every dismissal restores the activity to alpha 1f and clears FLAG_DIM_BEHIND.
        setOnDismissListener(() -> setAlpha(1f));
    }

    public void showPop(View parent, int gravity, int x, int y) {
        // Dims the activity to 0.4f before showing and then closes the soft keyboard using the
        // parent view's window token.
        setAlpha(0.4f);
        showAtLocation(parent, gravity, x, y);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        }
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // A float compare against exactly 1 decides between clearing and adding the dim flag; only
        // the 1f from the dismiss listener clears it.
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onItemClick(int position) {
        // Requires a listener set through setOnSelectTroubleTypeListener, and the popup is not
        // closed here after a selection.
        onSelectTroubleTypeListener.onSelect(troubleTypeList.get(position));
    }

    public interface OnSelectTroubleTypeListener{
        void onSelect(TroubleType troubleType);
    }
}
