/*
 * Checks that both fields hold text, then posts a UserVO built from them through a Gson converter.
 * On success it stores the returned user, initialises the SDKs, registers the push alias and
 * replaces itself with MainActivity. Nothing goes to the network until both checks pass. Any
 * failure is passed to FactoryUtil.throwException.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import cn.jpush.android.api.JPushInterface;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.User;
import obbedor.intelligentfactory.entity.UserVO;
import obbedor.intelligentfactory.util.FactoryUtil;
import retrofit2.converter.gson.GsonConverterFactory;

// Signs in with phone and password, then goes on to MainActivity as StartActivity does for a stored user.
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText phone;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only an empty field is refused, with a toast and an early return; text made of spaces
        // counts as non-empty and is sent as typed.
        if (phone.getText().length() == 0) {
            FactoryUtil.showToast(this, "请输入手机号");
            return;
        }
        if (password.getText().length() == 0) {
            FactoryUtil.showToast(this, "请输入密码");
            return;
        }
        UserVO userVO = new UserVO();
        // The phone number goes into the userName field of the request.
        userVO.setUserName(phone.getText().toString());
        userVO.setPassword(password.getText().toString());
        HttpManager.post("/factory_api/employee/login")
                .addConverterFactory(GsonConverterFactory.create())
                .upObject(userVO)
                .execute(new SimpleCallBack<User>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the screen stays open with the typed values, so the user can
                        // try again.
                        FactoryUtil.throwException(LoginActivity.this, e);
                    }

                    @Override
                    public void onSuccess(User user) {
                        // Order matters: the user is stored first, then the SDKs start, then the
                        // alias is set to the user's phone. The 100 is the sequence number that
                        // JPush hands back in its alias result callback.
                        FactoryUtil.saveUserMessage(LoginActivity.this, user);
                        FactoryUtil.initSdk(getApplication(), LoginActivity.this);
                        JPushInterface.setAlias(LoginActivity.this, 100, user.getPhone());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing removes login from the back stack, so Back from MainActivity
                        // does not come back here.
                        finish();
                    }
                });
    }
}
