/*
 * Collects a workshop name, a contact name and a phone number, and checks that none is empty. It
 * then posts them as one request object to the account-application endpoint. A true reply opens a
 * dialog whose dismissal closes the screen, and a false reply leaves the form open. An error goes
 * to the shared error handler after the callback's own handling.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.ApplyRequestVO;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.MyInputFilter;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.dialog.ApplyDialog;
import obbedor.intelligentfactory.view.dialog.LoadingDialog;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

import retrofit2.converter.gson.GsonConverterFactory;

//车间账号注册申请
public class ApplyActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView title;
    private TextView commit;
    private EditText edit_company;
    private EditText edit_contract;
    private EditText edit_phone;
    private ApplyDialog applyDialog;
    private MyInputFilter myInputFilter = new MyInputFilter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply);
        title = findViewById(R.id.title);
        title.setText("车间账号注册");
        back = findViewById(R.id.back);
        commit = findViewById(R.id.commit);
        edit_company = findViewById(R.id.edit_company);
        edit_contract = findViewById(R.id.edit_contract);
        edit_phone = findViewById(R.id.edit_phone);
        // Caps of 40, 8 and 11 characters apply to company, contact and phone; the custom filter
        // runs before each cap.
        edit_company.setFilters(new InputFilter[]{myInputFilter, new InputFilter.LengthFilter(40)});
        edit_contract.setFilters(new InputFilter[]{myInputFilter, new InputFilter.LengthFilter(8)});
        edit_phone.setFilters(new InputFilter[]{myInputFilter, new InputFilter.LengthFilter(11)});
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        // The dialog is built once here and shown only on success; because its dismiss listener
        // finishes the activity, closing it also leaves the form.
        applyDialog = new ApplyDialog(this, R.style.remind_dialog);
        applyDialog.setOnDismissListener((dialogInterface) -> {
            finish();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.commit: {
                // Checks run company, contact, phone in that order and stop at the first empty
                // field, so with all three blank only the company prompt shows, and with just the
                // phone blank the phone prompt shows.
                if (edit_company.getText().length() == 0) {
                    FactoryUtil.showToast(this, "请输入申请车间名称");
                    return;
                }
                if (edit_contract.getText().length() == 0) {
                    FactoryUtil.showToast(this, "请输入联系人姓名");
                    return;
                }
                if (edit_phone.getText().length() == 0) {
                    FactoryUtil.showToast(this, "请输入联系人电话");
                    return;
                }
                ApplyRequestVO applyRequestVO = new ApplyRequestVO();
                applyRequestVO.setCompany(edit_company.getText().toString());
                applyRequestVO.setName(edit_contract.getText().toString());
                applyRequestVO.setPhone(edit_phone.getText().toString());
                // The request object is sent as the body through a Gson converter.
                // mProgressDialog is declared below this method, but field initialisers run at
                // construction, so it is set before any click arrives.
                HttpManager.post("/factory_api/account_apply").addConverterFactory(GsonConverterFactory.create()).upObject(applyRequestVO).execute(new ProgressDialogCallBack<Boolean>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base callback's error handling before the shared error report
                        // is shown.
                        super.onError(e);
                        FactoryUtil.throwException(ApplyActivity.this, e);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A false result shows nothing and leaves the user on the filled form with
                        // no message.
                        if (aBoolean) {
                            applyDialog.show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Each call builds a fresh loading dialog carrying the wait message.
     */
    private IProgressDialog mProgressDialog = () -> {
        LoadingDialog dialog = new LoadingDialog(ApplyActivity.this, R.style.remind_dialog);
        dialog.setStr("请稍后...");
        return dialog;
    };


}
