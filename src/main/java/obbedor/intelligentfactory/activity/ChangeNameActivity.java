/*
 * Lets the user edit their name, prefilled from the "name" extra. Input passes through
 * MyInputFilter and a 20-character cap, and confirm is clickable only while the field has text. On
 * confirm the length must be 2 to 20, then the name is sent in a PUT query. Success posts a
 * "refreshPerson" EventBus message, closes SettingActivity through AppManager and finishes this
 * screen. Focus changes swap the field's icon and underline between blue and gray.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.BusMessage;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.MyInputFilter;
import obbedor.intelligentfactory.util.AppManager;
import obbedor.intelligentfactory.util.FactoryUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改姓名
 */
public class ChangeNameActivity extends BaseActivity implements View.OnClickListener{

	private ImageView back;
	private TextView title,confirm;
	private EditText name;		//姓名
	private LinearLayout name_layout;
	private ImageView name_iv;
	private String username;
	/**
	 * Applied together with a 20-character LengthFilter; what it rejects is defined in
	 * MyInputFilter.
	 */
	private MyInputFilter myInputFilter = new MyInputFilter();

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_name);

		name = findViewById(R.id.name);
		back = findViewById(R.id.back);
		title = findViewById(R.id.title);
		confirm = findViewById(R.id.confirm);
		name_layout = findViewById(R.id.name_layout);
		name_iv = findViewById(R.id.name_iv);

		title.setText("修改资料");
		Intent intent = getIntent();
		username = intent.getStringExtra("name");
		if (username != null){
			// This runs before the text watcher is added, so the prefilled name does not trigger
			// afterTextChanged.
			name.setText(username);
		}
		// Filters run in array order on each edit, so MyInputFilter sees input before the length
		// cap.
		name.setFilters(new InputFilter[]{myInputFilter,new InputFilter.LengthFilter(20)});
		back.setOnClickListener(this);
		confirm.setOnClickListener(this);
		// Must follow setOnClickListener, which makes the view clickable. A prefilled name leaves
		// confirm unclickable until the text is edited.
		confirm.setClickable(false);
		name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus){
					name_iv.setImageResource(R.mipmap.change_person_enable);
					name_layout.setBackgroundResource(R.drawable.bottom_line_blue);
				}else {
					name_iv.setImageResource(R.mipmap.change_person_normal);
					name_layout.setBackgroundResource(R.drawable.bottom_line);
				}
			}
		});
		name.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only emptiness toggles the button; the 2-character minimum is checked on click.
				if (name.getText().length() > 0){
					confirm.setClickable(true);
					confirm.setBackgroundResource(R.drawable.round_bt_blue);
				}else {
					confirm.setClickable(false);
					confirm.setBackgroundResource(R.drawable.round_bt_gray);
				}
			}
		});

	}

	@Override
	public void onClick(View v){
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.confirm:
				// The LengthFilter already blocks more than 20 characters, so in practice only the
				// minimum trips here. For example, a single character shows the toast and sends
				// nothing.
				if (name.getText().toString().length()<2 || name.getText().toString().length()>20){
					FactoryUtil.showToast(this,"姓名长度必须是2-20位");
				}else {
					// Blocks repeat submits while the request runs. It is re-enabled only on
					// error, since success finishes the screen.
					confirm.setClickable(false);
					HttpManager.put("/factory_api/employee/resetName?name="+name.getText())
							.execute(new SimpleCallBack<Boolean>() {
								@Override
								public void onError(ApiException e) {
									FactoryUtil.throwException(ChangeNameActivity.this,e);
									confirm.setClickable(true);

								}

								@Override
								public void onSuccess(Boolean o) {
									FactoryUtil.showToast(ChangeNameActivity.this,"修改资料成功");
									BusMessage message = new BusMessage();
									message.setKey("refreshPerson");
									// Screens subscribed to the "refreshPerson" key can reload the
									// person's data.
									EventBus.getDefault().post(message);
									AppManager.getAppManager().finishActivity(SettingActivity.class);
									finish();
								}
							});

				}
				break;
			default:
				break;
		}
	}


}
