/*
 * Shows a consent dialog over an Activity that cannot be cancelled. onCreate sizes the window and
 * builds agreement text with two tappable ranges. Tapping a range opens a web page through the
 * inner Clickable span. The disagree button finishes the tracked activities and exits the process.
 * The agree button records consent in shared preferences, starts TabActivity and finishes the host
 * activity. All of these paths go through the Activity captured in the constructor.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.TabActivity;
import obbedor.intelligentfactory.activity.WebViewActivity;
import obbedor.intelligentfactory.util.AppManager;
import obbedor.intelligentfactory.util.DensityUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PrivacyDialog extends Dialog {
    @BindView(R.id.privacy_text)
    TextView privacyText;
    @BindView(R.id.disagree)
    TextView disagree;
    @BindView(R.id.agree)
    TextView agree;
    /**
     * Host activity, used for resources, preferences and navigation; the constructor casts the
     * context, so a context that is not an Activity throws ClassCastException there.
     */
    private Activity activity;

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog);
        ButterKnife.bind(this);
        // Back presses and outside taps cannot close the dialog, so the user has to press disagree
        // or agree.
        setCancelable(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is four fifths of the screen width: a 1080 px wide screen gives 1080 * 4 / 5 = 864
        // px, and integer division truncates any remainder.
        lp.width = DensityUtil.getScreenSize(getContext()).x * 4 / 5;
        dialogWindow.setAttributes(lp);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String privacy2 = activity.getResources().getText(R.string.privacy2).toString();
        // The span offsets below are fixed character indexes with exclusive ends, so they cover
        // characters 2 to 11 and 13 to 18. privacy2 must be at least 19 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        spanBuilder.append(privacy2);
        // character ranges of the service agreement and the privacy policy within privacy2
        spanBuilder.setSpan(new Clickable(0), 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new Clickable(1), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(spanBuilder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity,R.color.factory_blue));
        spanBuilder.setSpan(colorSpan, 2, 12, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(colorSpan, 13, 19, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(spanBuilder);
    }

    @OnClick({R.id.disagree, R.id.agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disagree:
                this.dismiss();
                // Finishes every activity tracked by AppManager before System.exit(0) ends the
                // process.
                AppManager.getAppManager().finishAllActivity();
                System.exit(0);
                break;
            case R.id.agree:
                this.dismiss();
                // commit writes synchronously, so the flag is stored before the host activity
                // finishes; both the file name and the key are "privacy", and the value is also
                // "privacy".
                SharedPreferences.Editor editor = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE).edit();
                editor.putString("privacy", "privacy");
                editor.commit();
                Intent intent = new Intent(activity, TabActivity.class);
                activity.startActivity(intent);
                // The custom enter and exit animations replace the default activity transition
                // into TabActivity.
                activity.overridePendingTransition(R.anim.loading_in, R.anim.loading_out);
                activity.finish();
                break;
        }
    }

    /**
     * Clickable span for one tappable range. Index 0 opens the service agreement page, and any
     * other index opens the privacy policy page. Both pages open in WebViewActivity, with url and
     * titleName passed as extras.
     */
    class Clickable extends ClickableSpan {
        private int index;

        public Clickable(int i) {
            index = i;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the range in factory_blue with no underline, replacing the default link
            // styling.
            ds.setColor(ContextCompat.getColor(activity,R.color.factory_blue));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            if (index == 0) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://web.company.example/app/service");
                intent.putExtra("titleName", "用户协议");
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://web.company.example/app/policy");
                intent.putExtra("titleName", "隐私政策");
                activity.startActivity(intent);
            }
        }
    }
}
