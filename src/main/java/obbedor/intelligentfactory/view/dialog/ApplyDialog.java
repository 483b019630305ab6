/*
 * A dialog in a caller-chosen theme that shows the apply_dialog layout and closes itself when its
 * dialog_bt button is tapped.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import obbedor.intelligentfactory.R;

// Says that the account application was submitted; its one button closes it.
public class ApplyDialog extends Dialog {

    public ApplyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_dialog);
        findViewById(R.id.dialog_bt).setOnClickListener(v -> dismiss());
    }
}
