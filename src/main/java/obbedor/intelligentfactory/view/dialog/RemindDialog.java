/*
 * Shows a centered notice made of an image, a text and an optional extra section. A close icon and
 * a button both just dismiss it. All values come from the constructor, and setContent is the only
 * way to change one later; it needs onCreate to have run. The image argument is a drawable
 * resource id passed to setImageResource, and flag decides whether the dialog_flag section is
 * visible.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.DensityUtil;

public class RemindDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private boolean cancelable;
    private int image;
    private String content;
    private boolean flag;

    private ImageView dialog_close;
    private ImageView dialog_image;
    private TextView dialog_content;
    private TextView dialog_bt;
    private LinearLayout dialog_flag;

    public RemindDialog(Context context, boolean cancelable, int image,
                        String content, boolean flag) {
        super(context);
        this.context = context;
        this.cancelable = cancelable;
        this.image = image;
        this.content = content;
        this.flag = flag;
    }

    public void setContent(String text) {
        this.content = text;
        dialog_content.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_dialog_view);
        // Applies the constructor's cancelable value, which decides whether the user can cancel
        // the dialog.
        setCancelable(cancelable);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 66.6% of the screen x value, truncated: 1080 gives 719.
        lp.width = (int) (DensityUtil.getScreenSize(context).x * 0.666);
        window.setAttributes(lp);

        dialog_close = findViewById(R.id.dialog_close);
        dialog_image = findViewById(R.id.dialog_image);
        dialog_content = findViewById(R.id.dialog_content);
        dialog_bt = findViewById(R.id.dialog_bt);
        dialog_flag = findViewById(R.id.dialog_flag);

        dialog_image.setImageResource(image);
        dialog_content.setText(content);

        // Visibility is set explicitly in both branches, so the section's state never depends on
        // the layout default.
        if (flag)
            dialog_flag.setVisibility(View.VISIBLE);
        else
            dialog_flag.setVisibility(View.GONE);

        dialog_close.setOnClickListener(this);
        dialog_bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
            // Both ids fall through to the same dismiss, and neither reports anything back to the
            // caller.
            case R.id.dialog_bt:
                dismiss();
                break;
        }
    }
}
