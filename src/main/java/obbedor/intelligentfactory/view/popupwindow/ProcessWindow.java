/*
 * Shows a popup, 71% of the screen tall, holding a process image for one product item. Setting the
 * item id fires an HTTP GET. On a non-empty reply the first entry's image is loaded through Glide
 * into simpleTarget, which sizes the ImageView to the popup's free height while keeping the
 * bitmap's aspect ratio. showPop dims the host activity window and the dismiss listener restores
 * it, both through setAlpha. Once a reply has set imageUrl, tapping the image opens
 * PictureActivity with that value.
 */
package obbedor.intelligentfactory.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.PictureActivity;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.ProcessVO;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;

import cn.hutool.core.collection.CollUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class ProcessWindow extends PopupWindow {
    private Activity activity;
    private ImageView iv;
    /**
     * Set from the first response entry and null until a non-empty reply arrives, which keeps the
     * image click inert until then.
     */
    private String imageUrl;
    private int productItemId;

    /**
     * Receives the decoded Glide resource; only Bitmap and BitmapDrawable are handled, and
     * anything else leaves the view untouched.
     */
    private SimpleTarget simpleTarget = new SimpleTarget() {
        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            Bitmap bm = null;
            if (resource instanceof Bitmap) {
                bm = (Bitmap) resource;
            } else if (resource instanceof BitmapDrawable) {
                bm = ((BitmapDrawable) resource).getBitmap();
            }
            if (bm != null) {
                // Available height is 71% of screen height (the popup height) minus 50, 60 and 35
                // dp for the surrounding layout. For example, a 2000 px screen with dip2px giving
                // 100, 120 and 70 yields 1420 - 290 = 1130.
                int sh = (int) (DensityUtil.getScreenSize(activity).y * 0.71) - DensityUtil.dip2px(activity, 50) - DensityUtil.dip2px(activity, 60) - DensityUtil.dip2px(activity, 35);
                // Width follows the bitmap's aspect ratio in integer math: an 800x600 bitmap with
                // sh 1130 gives 1130*800/600 = 1506.
                int sw = sh * bm.getWidth() / bm.getHeight();
                // Both sides shrink by 2 dp, e.g. 1502x1126 when 2 dp is 4 px.
                iv.setLayoutParams(new LinearLayout.LayoutParams(sw - DensityUtil.dip2px(activity, 2), sh - DensityUtil.dip2px(activity, 2)));
                iv.setImageBitmap(bm);
            }
        }
    };

    public ProcessWindow(Context context) {
        super(context);
        // The context must be an Activity, or the cast throws; the activity is needed for window
        // dimming and for starting PictureActivity.
        activity = (Activity) context;
        init();
    }

    /**
     * Each call stores the id and immediately starts a new request for it.
     */
    public void setProductItemId(int productItemId) {
        this.productItemId = productItemId;
        request();
    }

    private void request() {
        // Fetches the current flow for productItemId with taskCategory fixed at 3; the callbacks
        // feed the result back into this popup.
        HttpManager
                .get("/factory_api/flow/app/current/" + productItemId + "?taskCategory=3")
                .execute(new SimpleCallBack<List<ProcessVO>>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(activity, e);
                    }

                    @Override
                    public void onSuccess(List<ProcessVO> response) {
                        // An empty or null list is ignored, so any image already shown stays.
                        if (CollUtil.isNotEmpty(response)) {
                            imageUrl = response.get(0).getImgBase64();
                            // skipMemoryCache makes Glide bypass its in-memory cache for this load
                            // rather than reuse a held bitmap.
                            Glide.with(activity)
                                    .load(response.get(0).getImgBase64())
                                    .apply(new RequestOptions().fitCenter().skipMemoryCache(true))
                                    .into(simpleTarget);
                        }
                    }
                });
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.process, null);
        setContentView(view);
        setWidth(DensityUtil.getScreenSize(activity).x);
        setHeight((int) (DensityUtil.getScreenSize(activity).y * 0.71));
        setFocusable(true);
        setOutsideTouchable(true);
        // With outside touch enabled, a non-null background lets taps outside the popup dismiss
        // it.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.showDialog);

        iv = view.findViewById(R.id.iv);
        // Restores full opacity and clears the dim flag that showPop set.
        setOnDismissListener(() -> setAlpha(1f));
        view.findViewById(R.id.close).setOnClickListener(view1 -> dismiss());
        // Opens the full picture view only after imageUrl has been set; the extras carry that
        // value and a line flag set to true.
        iv.setOnClickListener(view1 -> {
            if (imageUrl != null) {
                Intent intent = new Intent(activity, PictureActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra("line", true);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        });
    }

    /**
     * Dims first so the activity is already faded when the popup appears, then hides the keyboard
     * using the anchor view's window token.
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
     * Writes alpha onto the activity window: 1 clears FLAG_DIM_BEHIND and any other value sets it,
     * and setAttributes applies both changes.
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
}
