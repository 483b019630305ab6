/*
 * Feedback form that shows a running character count while the user types and, on submit, shows a
 * thank-you toast and closes. The typed text is not read or sent anywhere in the shown code.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.complete)
    TextView complete;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.count)
    TextView editCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        ButterKnife.bind(this);
        title.setText("意见与反馈");
        // The header's complete button is relabelled and made visible to serve as submit.
        complete.setText("提交");
        complete.setVisibility(View.VISIBLE);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Recounts from the EditText after each change, e.g. 15 characters shows "15/200"; the
            // 200 is only displayed, no limit is enforced here.
            @Override
            public void afterTextChanged(Editable editable) {
                editCount.setText(edit.getText().length()+"/200");
            }
        });
    }

    @OnClick({R.id.back,R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Submitting only confirms with a toast and finishes.
            case R.id.complete:
                FactoryUtil.showToast(this,"您的意见已提交，感谢您的反馈");
                finish();
                break;
        }
    }
}
