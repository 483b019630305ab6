/*
 * A themed dialog showing the loading_dialog layout with one text line whose string and color may
 * be set before or after the dialog is created.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import obbedor.intelligentfactory.R;

// A progress indicator with one line of text.
public class LoadingDialog extends Dialog {
    private TextView text;
    private String str;
    /**
     * An Integer so that null means no color was set and the layout's own text color stays.
     */
    private Integer strColor;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        text = findViewById(R.id.loading_text);
        // Applies whatever setStr or setStrColor stored before the text view existed.
        show(str, strColor);
    }

    public void setStr(String str) {
        this.str = str;
        show(str, strColor);
    }

    public void setStrColor(int color) {
        this.strColor = color;
        show(str, strColor);
    }

    private void show(String str, Integer color) {
        // Before onCreate the text view has not been looked up yet, so the setters only store
        // their values.
        if (text == null) {
            return;
        }
        text.setText(str);
        if (color != null) {
            text.setTextColor(color);
        }
    }
}
