/*
 * Lets the user type a code by hand and hands it back to the calling screen as a prefixed string.
 * The commit button starts disabled. The text watcher enables it only while the field holds text.
 * Tapping commit puts the code into the result intent and closes the screen.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.MyInputFilter;
import obbedor.intelligentfactory.view.dialog.LoadingDialog;

import com.zhouyou.http.subsciber.IProgressDialog;

//手动添加二维码
public class AddCodeActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ImageView back;
    private TextView title;
    private EditText code;
    private TextView commit;
    private MyInputFilter myInputFilter = new MyInputFilter();
    private IProgressDialog iProgressDialog = () -> {
        LoadingDialog dialog = new LoadingDialog(AddCodeActivity.this, R.style.remind_dialog);
        dialog.setStr("请稍后...");
        return dialog;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_code);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        code = findViewById(R.id.code);
        commit = findViewById(R.id.commit);
        title.setText("手动添加二维码");
        back.setOnClickListener(this);
        code.addTextChangedListener(this);
        commit.setOnClickListener(this);
        // setOnClickListener on the line above makes the view clickable, so this call must come
        // after it to keep the button disabled until text is typed.
        commit.setClickable(false);
        // Filters run in array order: myInputFilter sees each edit first, then LengthFilter caps
        // the whole field at 50 characters and trims any paste that would go past that.
        code.setFilters(new InputFilter[]{myInputFilter, new InputFilter.LengthFilter(50)});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
            }
            break;
            case R.id.commit: {
                Intent intent = new Intent();
                intent.putExtra("qrcode", "qrcode://factory.example=" + code.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
            break;
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text, including after deleting the last character, turns the button grey and
        // unclickable again; any non-empty text turns it blue and clickable.
        if (code.getText().length() > 0) {
            commit.setClickable(true);
            commit.setBackgroundResource(R.drawable.round_bt_blue);
        } else {
            commit.setClickable(false);
            commit.setBackgroundResource(R.drawable.round_bt_gray);
        }
    }
}
