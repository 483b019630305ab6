/*
 * Only the enter button does anything: it opens LoginActivity and finishes, so this screen is not
 * left beneath login on the back stack.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;

import obbedor.intelligentfactory.R;

// First-run welcome screen; its button goes on to the login.
public class TabActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab);
        findViewById(R.id.enter).setOnClickListener(v -> {
            startActivity(new Intent(TabActivity.this, LoginActivity.class));
            finish();
        });
    }
}
