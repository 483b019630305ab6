/*
 * Shows a popup, full width and 60% of screen height, with shipment details for one shipment id.
 * request fetches the shipment over HTTP, and initData writes its logistics type, sender and
 * receiver contacts and addresses, remark and storage areas into the ButterKnife-bound views.
 * showPop dims the host window and hides the keyboard, and dismissing restores full opacity
 * through setAlpha. The close button dismisses the popup.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.Shipment;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class SendMessageWindow extends PopupWindow {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.logistic_type)
    TextView logisticType;
    @BindView(R.id.sender)
    TextView sender;
    @BindView(R.id.sender_phone)
    TextView senderPhone;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.deliver_phone)
    TextView deliverPhone;
    @BindView(R.id.sender_loc)
    LinearLayout senderLoc;
    @BindView(R.id.deliver_loc)
    LinearLayout deliverLoc;
    @BindView(R.id.logistics_layout)
    LinearLayout logisticsLayout;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.sender_address)
    TextView senderAddress;
    @BindView(R.id.deliver_address)
    TextView deliverAddress;
    @BindView(R.id.storage_location)
    TextView storageLocation;
    private Activity activity;

    public SendMessageWindow(Context context) {
        super(context);
        activity = (Activity) context;
        init();
    }

    /**
     * Each call starts an independent fetch. Views change only when a successful response arrives,
     * so a failure leaves the previous contents in place.
     */
    public void request(int id) {
        HttpManager.get("/factory_api/ship/appInfo/" + id)
                .execute(new SimpleCallBack<Shipment>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(activity, e);
                    }

                    @Override
                    public void onSuccess(Shipment response) {
                        initData(response);
                    }
                });
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.send_window, null);
        // Binding precedes any view use, because every @BindView field is null until this call.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(DensityUtil.getScreenSize(activity).x);
        // Height is 60% of the screen, e.g. 1200 px on a 2000 px tall screen.
        setHeight((int) (DensityUtil.getScreenSize(activity).y * 0.6));
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background with outside touch enabled lets taps outside close the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.showDialog);
        // Restores the activity window once the popup closes, undoing showPop's dimming.
        setOnDismissListener(() -> setAlpha(1f));
        view.findViewById(R.id.close).setOnClickListener(view1 -> dismiss());
    }


    private void initData(Shipment shipment) {
        // Only types 1, 2 and 4 have labels; any other value leaves the text as it was before.
        if (shipment.getLogisticsType() == 1) {
            logisticType.setText("需要物流");
        } else if (shipment.getLogisticsType() == 2) {
            logisticType.setText("车辆");
        } else if (shipment.getLogisticsType() == 4) {
            logisticType.setText("青禾制造交付");
        }

        // Each party's block is filled only when that party is present, so a missing party keeps
        // whatever text the views already had.
        if (shipment.getSender() != null) {
            sender.setText(shipment.getSender().getName() + "（发）");
            senderPhone.setText(shipment.getSender().getPhone());
            // The location and detail addresses are joined with no separator.
            senderAddress.setText(shipment.getSender().getLocationAddress() + shipment.getSender().getDetailAddress());
        }

        if (shipment.getAcceptor() != null) {
            deliver.setText(shipment.getAcceptor().getName() + "（收）");
            deliverPhone.setText(shipment.getAcceptor().getPhone());
            deliverAddress.setText(shipment.getAcceptor().getLocationAddress() + shipment.getAcceptor().getDetailAddress());
        }

        // The contact section is hidden only when both sender and acceptor are absent.
        if (shipment.getAcceptor() == null && shipment.getSender() == null) {
            logisticsLayout.setVisibility(View.GONE);
        } else {
            logisticsLayout.setVisibility(View.VISIBLE);
        }
        // A null or empty remark shows a fixed placeholder instead.
        if (StrUtil.isNotEmpty(shipment.getRemark())) {
            remark.setText(shipment.getRemark());
        } else {
            remark.setText("暂无备注");
        }
        // Store areas are joined with commas, so two areas A1 and B2 become A1,B2. An empty or
        // null list leaves the field unchanged.
        if (CollUtil.isNotEmpty(shipment.getStoreAreaList())) {
            String areaList = StrUtil.join(",", shipment.getStoreAreaList());
            storageLocation.setText(areaList);
        }
    }

    /**
     * Dims first, then shows at the given gravity and offsets, then hides the soft keyboard for
     * the anchor's window if the service is available.
     */
    public void showPop(View v, int gravity, int x, int y) {
        setAlpha(0.4f);
        showAtLocation(v, gravity, x, y);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Alpha 1 clears FLAG_DIM_BEHIND and any other value sets it; setAttributes applies the alpha
     * and the flag change together.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Handles only the close id, dismissing the popup.
     */
    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }
}
