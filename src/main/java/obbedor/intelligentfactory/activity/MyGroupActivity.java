/*
 * Requests the signed-in employee's info when the screen is created and writes the company name
 * once the reply arrives. Until then, and after any failure, the name view shows whatever the
 * layout gives it.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.UserInfo;
import obbedor.intelligentfactory.util.FactoryUtil;

// The signed-in employee's workshop.
public class MyGroupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_group);
        TextView title = findViewById(R.id.title);
        title.setText("我的车间");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView companyName = findViewById(R.id.companyName);
        // The request carries no parameters of its own; it relies on whatever the shared HTTP
        // client sends with every call.
        HttpManager.get("/factory_api/employee/app/info")
                .execute(new SimpleCallBack<UserInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are passed to FactoryUtil.throwException with this screen as
                        // context; the company name is left unchanged.
                        FactoryUtil.throwException(MyGroupActivity.this, e);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null reply leaves the company name as it was instead of throwing.
                        if (userInfo != null) {
                            companyName.setText(userInfo.getCompanyName());
                        }
                    }
                });
    }
}
