/*
 * Lets a user set a new password for the phone number passed in the "phone" intent extra, then
 * opens PasswordCompleteActivity. Focus on the password field swaps the lock icon and underline
 * between blue and gray. The text watcher enables the commit button only while the field holds
 * text. Commit posts a UserVO to the reset endpoint while a loading dialog shows, carrying the
 * shown phone as user name and the typed password. Only a true reply moves on, and errors go to
 * FactoryUtil.throwException.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.UserVO;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.dialog.LoadingDialog;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

import retrofit2.converter.gson.GsonConverterFactory;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher {

    
    private ImageView back;
    private TextView title;
    private TextView phone;
    private ImageView lock;
    private EditText password;
    private TextView commit;
    private RelativeLayout password_layout;
    /**
     * Supplies the dialog that ProgressDialogCallBack shows while the reset request runs; the
     * lambda builds a new LoadingDialog with the remind_dialog style each time it is asked for
     * one.
     */
    private IProgressDialog mProgressDialog = () -> new LoadingDialog(this, R.style.remind_dialog);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_password);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        phone = findViewById(R.id.phone);
        lock = findViewById(R.id.lock);
        password = findViewById(R.id.password);
        commit = findViewById(R.id.commit);
        password_layout = findViewById(R.id.password_layout);
        title.setText("设置密码");
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        password.setOnFocusChangeListener(this);
        // The phone text is read back from this view as the user name of the reset request, so the
        // view is where that value is kept.
        phone.setText(getIntent().getStringExtra("phone"));
        password.addTextChangedListener(this);
        // Must follow the setOnClickListener call above, which turns clickability back on; the
        // button then stays off until afterTextChanged sees text.
        commit.setClickable(false);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // After setInputType, which sets a monospace typeface for a password field.
        password.setTypeface(Typeface.SERIF);
        // Masks each typed character with the platform's password dots.
        password.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                String passwords = password.getText().toString();
                // An empty field only shows a prompt toast and sends nothing to the server.
                if (passwords.length() == 0){
                    FactoryUtil.showToast(SetPasswordActivity.this,"请输入密码");
                }else {
                    UserVO userVO = new UserVO();
                    userVO.setUserName(phone.getText().toString());
                    userVO.setPassword(password.getText().toString());

                    // Gson turns userVO into the request body through upObject, and the Boolean
                    // type parameter is the parsed reply.
                    HttpManager.post("/factory_api/employee/reset")
                            .addConverterFactory(GsonConverterFactory.create())
                            .upObject(userVO)
                            .execute(new ProgressDialogCallBack<Boolean>(mProgressDialog) {
                                @Override
                                public void onError(ApiException e) {
                                    // The base call runs first so ProgressDialogCallBack can do
                                    // its own error handling before the message is shown.
                                    super.onError(e);
                                    FactoryUtil.throwException(SetPasswordActivity.this,e);
                                }

                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // A false reply leaves the user on this screen with no
                                    // message. A true reply opens PasswordCompleteActivity, and
                                    // finish keeps Back from returning here.
                                    if (aBoolean){
                                        Intent complete = new Intent(SetPasswordActivity.this,PasswordCompleteActivity.class);
                                        startActivity(complete);
                                        finish();
                                    }
                                }
                            });
                }

                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A blue icon and underline mark the focused field; losing focus restores the gray pair.
        if (hasFocus){
            lock.setImageResource(R.mipmap.lock);
            password_layout.setBackgroundResource(R.drawable.bottom_line_blue);
        }else {
            lock.setImageResource(R.mipmap.lock_gray);
            password_layout.setBackgroundResource(R.drawable.bottom_line);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any length above zero enables commit with the blue background; deleting the last
        // character makes it gray and unclickable again.
        if (password.getText().length()>0){
            commit.setClickable(true);
            commit.setBackgroundResource(R.drawable.round_bt_blue);
        }else {
            commit.setClickable(false);
            commit.setBackgroundResource(R.drawable.round_bt_gray);
        }

    }
}
