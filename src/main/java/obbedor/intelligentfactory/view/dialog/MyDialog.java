/*
 * Builds a centered confirm dialog from up to four strings given to the constructor: title, body,
 * cancel label and commit label. In onCreate each null string hides its view, and a null on either
 * button also hides the cutLine view. That lets one layout serve one-button, two-button and
 * text-only forms. Cancel dismisses the dialog, while commit only calls the
 * OnReminderClickListener and leaves dismissing to it. setTitle and setContent write to views
 * found in onCreate, so they need the dialog to have been created first.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.DensityUtil;

public class MyDialog extends Dialog{
    private Context context;
    private boolean cancelable;
    private String title;
    private String content;
    private String cancel;
    private String commit;

    private TextView dialog_title;
    private TextView dialog_commit;
    private TextView dialog_cancel;
    private TextView dialog_content;
    private View cutLine;
    private OnReminderClickListener onReminderClickListener;

    public interface OnReminderClickListener {
        void onReminderCommit();
    }

    public MyDialog(Context context, boolean cancelable, String title,
                    String content, String cancel, String commit) {
        super(context);
        this.context = context;
        this.cancelable = cancelable;
        this.content = content;
        this.title = title;
        this.cancel = cancel;
        this.commit = commit;
    }

    /**
     * Requires onCreate to have run, since dialog_title is looked up there.
     */
    public void setTitle(String text) {
        this.title = text;
        dialog_title.setText(title);
    }

    public void setContent(String text) {
        this.content = text;
        dialog_content.setText(content);
    }

    public void setOnReminderClickListener(OnReminderClickListener listener) {
        this.onReminderClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog);
        setCancelable(cancelable);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 66.6% of the screen x value, truncated: 1080 * 0.666 = 719.28, which gives 719.
        lp.width = (int) (DensityUtil.getScreenSize(context).x * 0.666);
        window.setAttributes(lp);

        //去除顶部分割线
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }

        dialog_title = findViewById(R.id.dialog_title);
        dialog_commit = findViewById(R.id.dialog_commit);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_content = findViewById(R.id.dialog_content);
        cutLine = findViewById(R.id.cutLine);

        // Example: commit "OK" with cancel null hides the cancel view and cutLine, leaving a
        // single commit button.
        if (commit == null) {
            cutLine.setVisibility(View.GONE);
            dialog_commit.setVisibility(View.GONE);
        }
        if (title == null) {
            dialog_title.setVisibility(View.GONE);
        }
        if (cancel == null) {
            cutLine.setVisibility(View.GONE);
            dialog_cancel.setVisibility(View.GONE);
        }
        if (content == null) {
            dialog_content.setVisibility(View.GONE);
        }

        // Hidden views still get their text, which is null for every view hidden above.
        dialog_title.setText(title);
        dialog_commit.setText(commit);
        dialog_cancel.setText(cancel);
        dialog_content.setText(content);

        dialog_cancel.setOnClickListener(v -> dismiss());
        // Commit does not dismiss the dialog, and a listener must be set before the user can tap
        // it.
        dialog_commit.setOnClickListener(v -> onReminderClickListener.onReminderCommit());
    }
}
