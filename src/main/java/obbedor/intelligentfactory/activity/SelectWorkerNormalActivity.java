/*
 * Lets the user pick at least one executor from a flat list of ManageEmployeeVO passed in under
 * "list". It returns that list under "list" and the toggle state under "isMyEmployee". With the
 * toggle on, selectEmployee shows all of voList. With it off, it shows myList, which holds only
 * employees flagged isMyEmployee. The add row is visible whenever the shown list is empty and
 * opens CreateEmployeeActivity. A "refreshEmployee" EventBus message reloads the employees by task
 * name. Registration in onCreate is paired with unregister in onDestroy.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.ManagerNormalAdapter;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;
import obbedor.intelligentfactory.entity.SubManage;
import obbedor.intelligentfactory.util.FactoryUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectWorkerNormalActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt)
    TextView bt;
    private ManagerNormalAdapter managerNormalAdapter;
    /**
     * voList has no initializer and is set in onCreate; myList shares its employee objects with
     * voList and is refilled in place.
     */
    private List<ManageEmployeeVO> voList, myList = new ArrayList<>();
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.add)
    LinearLayout add;
    private boolean isSelect;
    private String taskName;
    /**
     * Forwarded unchanged to CreateEmployeeActivity; defaults to 0 when the extra is missing.
     */
    private int itemId;
    /**
     * May be null when the caller omitted "itemList"; only its first element is used, as the sub
     * item id for a new employee.
     */
    private List<Integer> itemIds;
    /**
     * One field reused both for starting CreateEmployeeActivity and for the result intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_normal);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        title.setText("选择执行人");
        voList = (List<ManageEmployeeVO>) getIntent().getSerializableExtra("list");
        taskName = getIntent().getStringExtra("taskName");
        itemId = getIntent().getIntExtra("itemId", 0);
        itemIds = (List<Integer>) getIntent().getSerializableExtra("itemList");
        isSelect = getIntent().getBooleanExtra("isSelectEmployee", false);
        if (voList == null) {
            voList = new ArrayList<>();
        }

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with the full voList; selectEmployee at the end of onCreate swaps in
        // myList when the toggle is off.
        managerNormalAdapter = new ManagerNormalAdapter(this, voList);
        recycler.setAdapter(managerNormalAdapter);
        if (isSelect) {
            select.setImageResource(R.mipmap.select);
        } else {
            select.setImageResource(R.mipmap.unselect);
        }
        selectEmployee();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String information) {
        if ("refreshEmployee".equals(information)) {
            requestEmployee();
        }
    }

    /**
     * Reloads the employees for taskName. Only a non-empty response replaces voList. A null or
     * empty one leaves the current list and the add row as they were.
     */
    private void requestEmployee() {
        HttpManager.get("/factory_api/flow/app/manageEmployee/list")
                .params("taskName", taskName)
                .execute(new SimpleCallBack<List<ManageEmployeeVO>>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(List<ManageEmployeeVO> employeeVOList) {
                        if (CollUtil.isNotEmpty(employeeVOList)) {
                            // Refilled in place so the adapter and later checks keep using the
                            // same list instance.
                            voList.clear();
                            voList.addAll(employeeVOList);
                            if (isSelect) {
                                managerNormalAdapter.setEmployeeVOList(voList);
                            } else {
                                selectEmployee();
                            }
                            // Shows the add row when the list currently displayed is empty, using
                            // the full list or the filtered one depending on the toggle.
                            if ((isSelect ? voList : myList).size() == 0) {
                                add.setVisibility(View.VISIBLE);
                            } else {
                                add.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.select_layout, R.id.bt, R.id.select, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Builds a SubManage from the task name and the first item id, if there is one, and
            // opens CreateEmployeeActivity without awaiting a result. This screen's list changes
            // only when a "refreshEmployee" event arrives.
            case R.id.add:
                SubManage subManage = new SubManage();
                subManage.setSubItemName(taskName);
                if (CollUtil.isNotEmpty(itemIds)) {
                    subManage.setSubItemId(itemIds.get(0));
                }
                intent = new Intent(this, CreateEmployeeActivity.class);
                intent.putExtra("subManage", subManage);
                intent.putExtra("itemId", itemId);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            // Flips the toggle and its icon, then rebuilds the shown list and the add row
            // visibility.
            case R.id.select_layout:
                if (isSelect) {
                    select.setImageResource(R.mipmap.unselect);
                    isSelect = false;
                } else {
                    select.setImageResource(R.mipmap.select);
                    isSelect = true;
                }
                selectEmployee();
                break;
            case R.id.bt:
                // Counts selected employees across the whole voList, not only the filtered view.
                // For example, three employees with none selected show a toast and keep the screen
                // open with no result.
                int select = 0;
                for (ManageEmployeeVO employeeVO :
                        voList) {
                    if (employeeVO.isSelect()) {
                        select++;
                    }
                }
                if (select == 0) {
                    FactoryUtil.showToast(this, "请至少选中一名执行人");
                    return;
                }
                intent = new Intent();
                // The full voList is returned with every employee's select flag, whatever filter
                // is shown.
                intent.putExtra("list", (Serializable) voList);
                intent.putExtra("isMyEmployee", isSelect);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Chooses the list the adapter shows from the toggle and shows the add row when that list is
     * empty. The filtered branch rebuilds myList on every call from the current voList, so a
     * reload or a toggle change is always reflected.
     */
    private void selectEmployee() {
        if (isSelect) {
            managerNormalAdapter.setEmployeeVOList(voList);
            if (voList.size() == 0) {
                add.setVisibility(View.VISIBLE);
            } else {
                add.setVisibility(View.GONE);
            }
        } else {
            myList.clear();
            for (ManageEmployeeVO employeeVO : voList) {
                if (employeeVO.isMyEmployee()) {
                    myList.add(employeeVO);
                }
            }
            managerNormalAdapter.setEmployeeVOList(myList);
            if (myList.size() == 0) {
                add.setVisibility(View.VISIBLE);
            } else {
                add.setVisibility(View.GONE);
            }
        }
    }
}
