/*
 * Lets the user choose executors for each work section, where each FlowWorkflowEmployeeResponseVO
 * holds a section's employee list. It returns the edited sections under "voList" and the state of
 * the select toggle under "isMyEmployee". voList holds the full data. When the toggle is off,
 * selectEmployee fills myList with filtered copies that keep only employees flagged isMyEmployee,
 * and both lists go to SelectWorkerAdapter. A "refreshEmployee" EventBus message reloads voList,
 * from the subline endpoint when a nonzero line id was passed and otherwise from the item endpoint
 * by task name. Each load that replaces voList ends in selectEmployee. The EventBus registration
 * in onCreate is paired with unregister in onDestroy.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.SelectWorkerAdapter;
import obbedor.intelligentfactory.entity.FacSublineManageEmployeeResponseVO;
import obbedor.intelligentfactory.entity.FlowWorkflowEmployeeResponseVO;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.RecycleViewDivider;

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

public class SelectWorkerActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt)
    TextView bt;
    private SelectWorkerAdapter selectWorkerAdapter;
    /**
     * voList has no initializer and is set in onCreate; myList is created here and is only ever
     * cleared and refilled, so the adapter keeps the same instance.
     */
    private List<FlowWorkflowEmployeeResponseVO> voList, myList = new ArrayList<>();
    @BindView(R.id.select)
    ImageView select;
    /**
     * True shows every employee; false shows only employees whose isMyEmployee flag is set.
     */
    private boolean isSelect;
    private String taskName;
    /**
     * Zero, the default when the extra is missing, makes a refresh use request() by task name
     * instead of requestWorker.
     */
    private int line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_worker);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        title.setText("选择执行人");
        voList = (List<FlowWorkflowEmployeeResponseVO>) getIntent().getSerializableExtra("voList");
        taskName = getIntent().getStringExtra("taskName");
        line = getIntent().getIntExtra("line", 0);
        isSelect = getIntent().getBooleanExtra("isSelectEmployee", false);
        if (voList == null) {
            voList = new ArrayList<>();
        }
        // Every incoming section is forced open, whatever state the caller sent.
        for (FlowWorkflowEmployeeResponseVO vo :
                voList) {
            vo.setOpen(true);
        }

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(this, 8.0f), ContextCompat.getColor(this, R.color.bg)));
        // The adapter starts with the empty myList and the full voList; selectEmployee below sets
        // the lists it actually shows.
        selectWorkerAdapter = new SelectWorkerAdapter(this, myList, voList);
        recycler.setAdapter(selectWorkerAdapter);
        if (isSelect) {
            select.setImageResource(R.mipmap.select);
        } else {
            select.setImageResource(R.mipmap.unselect);
        }
        // Applies the initial toggle state so the adapter shows either the full or the filtered
        // sections from the start.
        selectEmployee();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the view and adapter updates in
     * the reload callbacks rely on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String information) {
        if ("refreshEmployee".equals(information)) {
            if (line != 0) {
                requestWorker(line);
            } else {
                request();
            }
        }
    }

    /**
     * Fetches the subline's sections and carries the on-screen state into them. A fresh section
     * whose subItemId matches an old one takes the old open flag. Each of its employees whose id
     * matches an old employee takes the old select flag. For example, if old section 5 had
     * employee 12 selected and the response has section 5 with employee 12, employee 12 stays
     * selected. Employees without an old match keep whatever select value the response carried.
     */
    private void requestWorker(int line) {
        HttpManager.get("/factory_api/flow/subline/employeeList?lineId=" + line)
                .execute(new SimpleCallBack<List<FlowWorkflowEmployeeResponseVO>>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(SelectWorkerActivity.this, e);
                    }

                    @Override
                    public void onSuccess(List<FlowWorkflowEmployeeResponseVO> flowWorkflowEmployeeResponseVOS) {
                        // A null or empty response leaves voList and the adapter unchanged.
                        if (CollUtil.isNotEmpty(flowWorkflowEmployeeResponseVOS)) {
                            for (FlowWorkflowEmployeeResponseVO flowWorkflowEmployeeResponseVO : flowWorkflowEmployeeResponseVOS) {
                                for (FlowWorkflowEmployeeResponseVO flowWorkflowEmployeeResponseV : voList) {
                                    if (flowWorkflowEmployeeResponseVO.getSubItemId() == flowWorkflowEmployeeResponseV.getSubItemId()) {
                                        flowWorkflowEmployeeResponseVO.setOpen(flowWorkflowEmployeeResponseV.isOpen());
                                        if (CollUtil.isNotEmpty(flowWorkflowEmployeeResponseV.getEmployeeList())) {
                                            for (ManageEmployeeVO manageEmployee :
                                                    flowWorkflowEmployeeResponseV.getEmployeeList()) {
                                                if (CollUtil.isNotEmpty(flowWorkflowEmployeeResponseVO.getEmployeeList())) {
                                                    for (ManageEmployeeVO manageEmployeeV :
                                                            flowWorkflowEmployeeResponseVO.getEmployeeList()) {
                                                        if (manageEmployeeV.getId() == manageEmployee.getId()) {
                                                            manageEmployeeV.setSelect(manageEmployee.isSelect());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A section with exactly one employee gets that employee selected
                            // automatically, which lets the one-per-section check on bt pass
                            // without a tap. For example, [emp 7] becomes selected, while [emp 7,
                            // emp 8] is left as it is.
                            for (FlowWorkflowEmployeeResponseVO flow :
                                    flowWorkflowEmployeeResponseVOS) {
                                if (CollUtil.isNotEmpty(flow.getEmployeeList())) {
                                    if (flow.getEmployeeList().size() == 1) {
                                        if (!flow.getEmployeeList().get(0).isSelect()) {
                                            flow.getEmployeeList().get(0).setSelect(true);
                                        }
                                    }
                                }
                            }
                            // Clearing and refilling, rather than reassigning, keeps the list
                            // instance the adapter already holds.
                            voList.clear();
                            voList.addAll(flowWorkflowEmployeeResponseVOS);
                            selectEmployee();
                        }
                    }
                });
    }

    /**
     * Rebuilds the sections from the item endpoint by task name. Unlike requestWorker, it carries
     * no previous open or select state over. Each response entry becomes a new open section whose
     * subItemTypeId is taken from the entry's sub item id.
     */
    private void request() {
        HttpManager.get("/factory_api/manage_employee/app/item/list")
                .params("itemName", taskName)
                .execute(new SimpleCallBack<List<FacSublineManageEmployeeResponseVO>>() {
                    @Override
                    public void onError(ApiException e) {
                        FactoryUtil.throwException(SelectWorkerActivity.this, e);
                    }

                    @Override
                    public void onSuccess(List<FacSublineManageEmployeeResponseVO> facSublineManageEmployeeVOS) {
                        // Cleared before the emptiness check, so an empty or null response empties
                        // the screen; requestWorker instead keeps the old data in that case.
                        voList.clear();
                        if (CollUtil.isNotEmpty(facSublineManageEmployeeVOS)) {
                            for (FacSublineManageEmployeeResponseVO facSublineManageEmployeeVO :
                                    facSublineManageEmployeeVOS) {
                                FlowWorkflowEmployeeResponseVO vo = new FlowWorkflowEmployeeResponseVO();
                                vo.setOpen(true);
                                vo.setSubItemTypeId(facSublineManageEmployeeVO.getSubItemId());
                                vo.setItemId(facSublineManageEmployeeVO.getItemId());
                                vo.setSubName(facSublineManageEmployeeVO.getSubItemName());
                                if (CollUtil.isNotEmpty(facSublineManageEmployeeVO.getEmployeeList())) {
                                    // The first employee of each section is preselected, so every
                                    // section with at least one employee passes the check on bt.
                                    facSublineManageEmployeeVO.getEmployeeList().get(0).setSelect(true);
                                }
                                vo.setEmployeeList(facSublineManageEmployeeVO.getEmployeeList());
                                voList.add(vo);
                            }
                        }
                        selectEmployee();
                    }
                });
    }

    @OnClick({R.id.back, R.id.bt, R.id.select_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Flips the toggle and its icon, then rebuilds the adapter data to match.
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
                // Checks every section in the full voList, not only the filtered view. The first
                // section with no selected employee, including one with a null or empty list,
                // shows a toast and stops without setting a result. An empty voList passes the
                // check and returns an empty list.
                for (FlowWorkflowEmployeeResponseVO vo :
                        voList) {
                    int select = 0;
                    if (CollUtil.isNotEmpty(vo.getEmployeeList())) {
                        for (ManageEmployeeVO employeeVO :
                                vo.getEmployeeList()) {
                            if (employeeVO.isSelect()) {
                                select++;
                            }
                        }
                    }
                    if (select == 0) {
                        FactoryUtil.showToast(this, "每个工段都需要选中一名执行人");
                        return;
                    }
                }
                Intent intent = new Intent();
                // The full voList is returned whichever filter is shown.
                intent.putExtra("voList", (Serializable) voList);
                intent.putExtra("isMyEmployee", isSelect);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * When the toggle is off, each section is copied into a new VO with its own list of the
     * employees flagged isMyEmployee. The employee objects themselves are shared with voList, so a
     * select flag set on one is seen in the other, and the check on bt reads it. Only the section
     * wrappers, including their open flag, are separate copies.
     */
    private void selectEmployee() {
        if (isSelect) {
            // With the toggle on, the full list is passed as both arguments.
            selectWorkerAdapter.setVoList(voList, voList);
        } else {
            myList.clear();
            for (FlowWorkflowEmployeeResponseVO flow :
                    voList) {
                FlowWorkflowEmployeeResponseVO vo = new FlowWorkflowEmployeeResponseVO();
                vo.setSubItemId(flow.getSubItemId());
                vo.setOpen(flow.isOpen());
                vo.setSubItemTypeId(flow.getSubItemTypeId());
                vo.setSubName(flow.getSubName());
                vo.setItemId(flow.getItemId());
                List<ManageEmployeeVO> list = new ArrayList<>();
                if (CollUtil.isNotEmpty(flow.getEmployeeList())) {
                    for (ManageEmployeeVO employeeVO : flow.getEmployeeList()) {
                        if (employeeVO.isMyEmployee()) {
                            list.add(employeeVO);
                        }
                    }
                }
                vo.setEmployeeList(list);
                myList.add(vo);
            }
            selectWorkerAdapter.setVoList(myList, voList);
        }
    }

    /**
     * Unregistering here pairs with the register call in onCreate so EventBus stops delivering to
     * a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
