/*
 * Shows the user's name, company and phone from intent extras, and links to screens that change
 * them or show group, feature, feedback and legal pages. Each onResume asks the server for a
 * notice count and shows the point indicator only when that count is above zero. A "refreshPerson"
 * message on the default EventBus refetches the user info and rewrites name and company, so later
 * clicks pass the current name on. The bus registration made in onCreate is paired with the
 * unregister in onDestroy.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.BusMessage;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.UserInfo;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.complete)
    TextView complete;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.myName)
    TextView myName;
    @BindView(R.id.setName)
    RelativeLayout setName;
    @BindView(R.id.myPhone)
    TextView myPhone;
    @BindView(R.id.setPassword)
    RelativeLayout setPassword;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.my_group)
    RelativeLayout myGroup;
    @BindView(R.id.info)
    RelativeLayout info;
    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.point)
    ImageView point;
    @BindView(R.id.feedback)
    RelativeLayout feedback;
    @BindView(R.id.policy)
    TextView policy;
    /**
     * Reused by every click branch; each click assigns a fresh Intent before starting it.
     */
    private Intent intent;
    /**
     * name and company start from the extras and are overwritten by request; phone is only ever
     * taken from the extras.
     */
    private String name;
    private String phone;
    private String company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        // Registration lets Event receive posts. Without the matching unregister, the default bus
        // would keep referencing this activity after it is destroyed.
        EventBus.getDefault().register(this);

        title.setText("设置");
        name = getIntent().getStringExtra("name");
        company = getIntent().getStringExtra("company");
        phone = getIntent().getStringExtra("phone");
        companyName.setText(company);
        myName.setText(name);
        myPhone.setText(phone);
    }

    /**
     * MAIN delivers on the main thread, whichever thread posted. Messages with any other key are
     * ignored, and a null key simply fails the equals check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BusMessage msg){
        if ("refreshPerson".equals(msg.getKey())){
            request();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the indicator reflects notices read elsewhere. A
        // null or zero count hides it with INVISIBLE, which keeps its layout space.
        HttpManager.get("/factory_api/publish_notice/app/count")
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(SettingActivity.this,e);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        if (integer!=null && integer > 0){
                            point.setVisibility(View.VISIBLE);
                        }else {
                            point.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Fetches the user's info from the server; a null result changes nothing, and phone is never
     * updated from it.
     */
    private void request(){
        HttpManager.get("/factory_api/employee/app/info")
                .execute(new SimpleCallBack<UserInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(SettingActivity.this,e);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (userInfo != null){
                            name = userInfo.getName();
                            myName.setText(name);
                            company = userInfo.getCompanyName();
                            companyName.setText(company);
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.setName, R.id.setPassword,R.id.my_group, R.id.info,R.id.protocol , R.id.feedback, R.id.policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.my_group:
                intent = new Intent(SettingActivity.this,MyGroupActivity.class);
                // Forwards currentFactoryId from this screen's own extras, passing 0 when it was
                // absent.
                intent.putExtra("currentFactoryId",getIntent().getIntExtra("currentFactoryId",0));
                startActivity(intent);
                break;
            case R.id.setName:
                intent = new Intent(SettingActivity.this,ChangeNameActivity.class);
                // Passes the latest name, which request may have replaced since onCreate.
                intent.putExtra("name",name);
                startActivity(intent);
                break;

            case R.id.setPassword:
                intent = new Intent(SettingActivity.this,ChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.info:
                intent = new Intent(SettingActivity.this,FunctionInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.feedback:
                intent = new Intent(SettingActivity.this,FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.protocol:
                // protocol and policy both open WebViewActivity, differing only in the url and
                // titleName extras.
                intent = new Intent(SettingActivity.this,WebViewActivity.class);
                intent.putExtra("url","http://web.example/app/service");
                intent.putExtra("titleName","用户协议");
                startActivity(intent);
                break;
            case R.id.policy:
                intent = new Intent(SettingActivity.this,WebViewActivity.class);
                intent.putExtra("url","http://web.example/app/policy");
                intent.putExtra("titleName","隐私政策");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus deliveries, so Event cannot start request for a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
