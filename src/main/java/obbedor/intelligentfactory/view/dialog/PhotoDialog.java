/*
 * Offers a full-width bottom dialog with camera, photo and close options, sliding in with the
 * showDialog window animation. Each option dismisses the dialog first. Camera and photo then call
 * the matching OnSelectPhotoListener method, so a listener must be set before either is tapped.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.DensityUtil;

public class PhotoDialog extends Dialog implements View.OnClickListener {

    private TextView camera;
    private TextView photo;
    private TextView close;

    private OnSelectPhotoListener onSelectPhotoListener;

    public interface OnSelectPhotoListener {
        void onCamera();
        void onPhoto();
    }

    public void setOnSelectPhotoListener(OnSelectPhotoListener listener) {
        this.onSelectPhotoListener = listener;
    }

    public PhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_dialog);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.showDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width equals the full screen x value from DensityUtil, so the dialog spans edge to edge
        // along the bottom.
        lp.width = DensityUtil.getScreenSize(getContext()).x;
        window.setAttributes(lp);

        camera = findViewById(R.id.camera);
        photo = findViewById(R.id.photo);
        close = findViewById(R.id.close);

        camera.setOnClickListener(this);
        close.setOnClickListener(this);
        photo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves all three views, telling them apart by view id; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.camera:
                dismiss();
                onSelectPhotoListener.onCamera();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.photo:
                dismiss();
                onSelectPhotoListener.onPhoto();
                break;
            default:
        }
    }
}
