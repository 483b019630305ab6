/*
 * Shows a fixed layout under a set title. The back control only finishes the screen, which returns
 * the user to whichever screen launched it.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

// A short text of what the app does.
public class FunctionInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.function_info);
        TextView title = findViewById(R.id.title);
        title.setText("功能介绍");
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
