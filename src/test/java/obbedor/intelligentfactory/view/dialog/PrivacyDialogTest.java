/*
 * Tests PrivacyDialog shown over a plain Activity. Agreeing stores consent in shared preferences
 * and moves to TabActivity, finishing the host. Each linked title in the dialog text is a
 * ClickableSpan that opens WebViewActivity with that page's url, and WebViewActivity shows the
 * title and loads the url.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.TabActivity;
import obbedor.intelligentfactory.activity.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrivacyDialogTest extends FactoryTestCase {

    private Activity host;

    /**
     * Each call creates a new host, so starts read from host belong to the dialog just shown.
     */
    private PrivacyDialog show() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(host, R.style.remind_dialog);
        dialog.show();
        return dialog;
    }

    @Test
    public void agreeStoresConsentAndOpensWelcome() {
        show().findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consent is stored as the string "privacy" under key "privacy" in the preferences file of
        // the same name.
        assertEquals("privacy", app.getSharedPreferences("privacy", Context.MODE_PRIVATE).getString("privacy", null));
        assertEquals(TabActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void tapOnTitleOpensItsPage() {
        TextView text = show().findViewById(R.id.privacy_text);
        Spanned spanned = (Spanned) text.getText();
        // Offsets 13 to 19 are the six characters of the bracketed policy title, and offsets 2 to
        // 12 hold the first title's span. Calling onClick directly does what a tap on that span
        // would.
        assertEquals("《隐私政策》", spanned.subSequence(13, 19).toString());
        spanned.getSpans(2, 12, ClickableSpan.class)[0].onClick(text);
        assertEquals("http://web.company.example/app/service", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        spanned.getSpans(13, 19, ClickableSpan.class)[0].onClick(text);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://web.company.example/app/policy", intent.getStringExtra("url"));

        // The page is built from the intent the span started, so its title and loaded url show
        // what that intent carried.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title)).getText().toString());
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("http://web.company.example/app/policy", shadowOf(webView).getLastLoadedUrl());
    }
}
