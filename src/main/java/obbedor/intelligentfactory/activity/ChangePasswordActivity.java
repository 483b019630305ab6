/*
 * Resets the password for the logged-in user, whose phone is shown from the stored user message.
 * The password field is masked, and commit is clickable only while it has text. The activity
 * itself is the click, focus and text listener. On commit it posts a UserVO holding the phone as
 * user name plus the password, serialized through the Gson converter, while ProgressDialogCallBack
 * shows a loading dialog. A true response opens PasswordCompleteActivity with type 1 and finishes
 * this screen.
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

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener,View.OnFocusChangeListener,TextWatcher{

	private ImageView back;
	private TextView title,phone,commit;
	private ImageView lock;
	private EditText password;
	private RelativeLayout password_layout;


	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);

		back = findViewById(R.id.back);
		title = findViewById(R.id.title);
		phone = findViewById(R.id.phone);
		lock = findViewById(R.id.lock);
		password = findViewById(R.id.password);
		commit = findViewById(R.id.commit);
		password_layout = findViewById(R.id.password_layout);

		title.setText("修改密码");
		phone.setText(FactoryUtil.getUserMessage(this).getPhone());
		back.setOnClickListener(this);
		commit.setOnClickListener(this);
		password.setOnFocusChangeListener(this);
		password.addTextChangedListener(this);
		// Must follow setOnClickListener, which makes the view clickable again.
		commit.setClickable(false);
		// The password variation makes the field's input type a password type.
		password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// After setInputType, which sets a monospace typeface for a password field.
		password.setTypeface(Typeface.SERIF);
		// Replaces the shown characters with mask dots.
		password.setTransformationMethod(new PasswordTransformationMethod());

	}
	@Override
	public void onClick(View v){
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.commit:
				// The only rule on the password is that it is non-empty.
				if (password.getText().length()==0){
					FactoryUtil.showToast(this,"请输入密码");
				}else {
					UserVO userVO = new UserVO();
					// The user name comes from the phone label's text, which is the stored user's
					// phone.
					userVO.setUserName(phone.getText().toString());
					userVO.setPassword(password.getText().toString());
					HttpManager.post("/factory_api/employee/reset")
							.addConverterFactory(GsonConverterFactory.create())
							.upObject(userVO).execute(new ProgressDialogCallBack<Boolean>(iProgressDialog) {
						@Override
						public void onError(ApiException e) {
							// Calls the base handler first so its own error handling runs before
							// the error is reported.
							super.onError(e);
							FactoryUtil.throwException(ChangePasswordActivity.this,e);
						}

						@Override
						public void onSuccess(Boolean o) {
								// A false result leaves the user on this screen with no message.
								if (o){
									Intent intent = new Intent(ChangePasswordActivity.this, PasswordCompleteActivity.class);
									intent.putExtra("type",1);
									startActivity(intent);
									finish();
								}

						}
					});
				}
				break;
			default:
				break;
		}

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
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
		if (password.getText().length() > 0){
			commit.setClickable(true);
			commit.setBackgroundResource(R.drawable.round_bt_blue);
		}else {
			commit.setClickable(false);
			commit.setBackgroundResource(R.drawable.round_bt_gray);
		}
	}

	/**
	 * A field initializer, so it exists before any request. Each call builds a new LoadingDialog
	 * in the remind_dialog style with a wait message.
	 */
	private IProgressDialog iProgressDialog = () -> {
		LoadingDialog dialog = new LoadingDialog(this, R.style.remind_dialog);
		dialog.setStr("请稍后...");
		return dialog;
	};
}
