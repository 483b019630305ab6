/*
 * Shows a centered text prompt with cancel and commit buttons wired through ButterKnife. Cancel
 * dismisses the dialog, while commit only calls OnCommitListener, so the listener decides whether
 * to close it. The body text has no constructor argument. It is set through setContent, which
 * writes to a view bound in onCreate and so needs the dialog to have been created first.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RemindTextDialog extends Dialog {
    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    @BindView(R.id.dialog_commit)
    TextView dialogCommit;

    private Context context;
    private boolean cancelable;
    private String content;
    private OnCommitListener onCommitListener;

    public RemindTextDialog(Context context, boolean cancelable) {
        super(context);
        this.context = context;
        this.cancelable = cancelable;
    }

    public void setContent(String text) {
        this.content = text;
        dialogContent.setText(content);
    }

    public interface OnCommitListener {
        void onCommit();
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.onCommitListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_text_dialog_view);
        ButterKnife.bind(this);
        setCancelable(cancelable);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 66.6% of the screen x value, truncated: for an x of 1080 this gives 719.
        lp.width = (int) (DensityUtil.getScreenSize(context).x * 0.666);
        window.setAttributes(lp);
    }

    @OnClick({R.id.dialog_cancel, R.id.dialog_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                this.dismiss();
                break;
            case R.id.dialog_commit:
                // A listener must be registered before commit is tapped, and the dialog stays open
                // after the call.
                onCommitListener.onCommit();
                break;
        }
    }
}
