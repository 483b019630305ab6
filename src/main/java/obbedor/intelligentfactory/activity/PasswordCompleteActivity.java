/*
 * Picks its message from the int extra "type". Any value other than 1, including a missing extra
 * (read as 0), shows the password-set text. Its button signs the user out and opens login.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.FactoryUtil;

// Says the password was set ("type" 1: changed); the user then signs in again with it.
public class PasswordCompleteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_complete);
        TextView text = findViewById(R.id.text);
        text.setText(getIntent().getIntExtra("type", 0) == 1 ? R.string.password_changed : R.string.password_set);
        findViewById(R.id.bt).setOnClickListener(v -> {
            // Stored user data is cleared before LoginActivity starts. Finishing drops this
            // screen, so Back cannot return to it.
            FactoryUtil.clearUserMessage(PasswordCompleteActivity.this);
            startActivity(new Intent(PasswordCompleteActivity.this, LoginActivity.class));
            finish();
        });
    }
}
