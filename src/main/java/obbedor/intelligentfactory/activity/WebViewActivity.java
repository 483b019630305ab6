/*
 * Shows a web page inside the app. The title and URL both come from the launching intent, and the
 * back control only finishes the screen.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

// Shows the page at "url" under the title "titleName".
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        TextView title = findViewById(R.id.title);
        // A missing titleName leaves the title empty.
        title.setText(getIntent().getStringExtra("titleName"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // No WebSettings are changed, so JavaScript stays at WebView's default, which is off.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
