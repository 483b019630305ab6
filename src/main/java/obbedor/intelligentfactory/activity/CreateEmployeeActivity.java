/*
 * Form screen for adding or editing one employee's name, phone and assigned work sub-items, then
 * saving them to the server. onCreate seeds the shared items list either from the first employee
 * of the passed SubManage (edit) or from that SubManage's own sub-item (add). The name_layout row
 * hands items to SelectItemActivity with request code 1, and onActivityResult replaces items with
 * the returned selection. On commit the selected sub-item ids are grouped per item and sent by PUT
 * when editing or POST when adding; a success posts "refreshEmployee" on EventBus and closes the
 * screen.
 */
package obbedor.intelligentfactory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.EmployeeItem;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.ManageEmployeeRequestVO;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;
import obbedor.intelligentfactory.entity.MyInputFilter;
import obbedor.intelligentfactory.entity.SubManage;
import obbedor.intelligentfactory.entity.WorkItem;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.dialog.LoadingDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.converter.gson.GsonConverterFactory;

public class CreateEmployeeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.name_layout)
    RelativeLayout nameLayout;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Comes from the "subManage" extra; when it has a non-empty employee list the screen is in
     * edit mode, and commit sends a PUT carrying that first employee's id.
     */
    private SubManage subManage;
    private MyInputFilter myInputFilter = new MyInputFilter();
    /**
     * Item id from the "itemId" extra, defaulting to 0; used only to build the initial entry in
     * add mode.
     */
    private int itemId;
    /**
     * Current selection shared by the picker round trip and commit: each WorkItem holds sub-items
     * whose isSelect flag marks what gets saved. Stays null when no SubManage was passed, so
     * commit then reports that nothing is selected.
     */
    private List<WorkItem> items;
    /**
     * Supplies the waiting dialog to the request callbacks; each call builds a fresh LoadingDialog
     * bound to this activity.
     */
    private IProgressDialog iProgressDialog = () -> {
        LoadingDialog dialog = new LoadingDialog(this, R.style.remind_dialog);
        dialog.setStr("请稍后...");
        return dialog;
    };
    /**
     * Accepts an inserted chunk only if every character is an ASCII letter, a digit or in the CJK
     * range; otherwise the whole chunk is replaced by nothing. For example typing "李3" passes,
     * while pasting "a b" is dropped entirely because of the space.
     */
    private InputFilter nameFilter = (source, start, end, dest, dstart, dend) -> {
        Pattern pattern = Pattern
                .compile("[a-zA-Z\u4e00-\u9fa50-9]+");
        Matcher matcher = pattern.matcher(source.toString());
        if (!matcher.matches()) {
            return "";
        } else {
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_employee);
        ButterKnife.bind(this);

        title.setText("添加执行人");
        subManage = (SubManage) getIntent().getSerializableExtra("subManage");
        // The character filter runs before the 10-character length cap, so rejected text never
        // counts toward the limit.
        nameEdit.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(10)});
        phoneEdit.setFilters(new InputFilter[]{myInputFilter, new InputFilter.LengthFilter(11)});
        itemId = getIntent().getIntExtra("itemId", 0);
        if (subManage != null) {
            itemName.setText(subManage.getSubItemName());
            items = new ArrayList<>();
            // Edit mode: the form is prefilled only from the first employee in the list; any
            // further employees are ignored here.
            if (CollUtil.isNotEmpty(subManage.getEmployeeList())) {
                nameEdit.setText(subManage.getEmployeeList().get(0).getName());
                phoneEdit.setText(subManage.getEmployeeList().get(0).getPhone());
                title.setText("编辑执行人");
                if (CollUtil.isNotEmpty(subManage.getEmployeeList().get(0).getItemList())) {
                    // With more than one assigned item the label shows the multi-selection text
                    // instead of the sub-item name.
                    if (subManage.getEmployeeList().get(0).getItemList().size() > 1)
                        itemName.setText("已选多个");
                    // Rebuilds the picker's model from saved ids: each saved sub-item id becomes a
                    // selected SubItemListVO without a name, so commit treats it as chosen even if
                    // the picker is never opened.
                    for (EmployeeItem item : subManage.getEmployeeList().get(0).getItemList()) {
                        WorkItem workItem = new WorkItem();
                        workItem.setId(item.getItemId());
                        List<WorkItem.SubItemListVO> list = new ArrayList<>();
                        if (CollUtil.isNotEmpty(item.getSubItemIdList())) {
                            for (Integer integer : item.getSubItemIdList()) {
                                WorkItem.SubItemListVO vo = new WorkItem.SubItemListVO();
                                vo.setSelect(true);
                                vo.setId(integer);
                                list.add(vo);
                            }
                        }
                        workItem.setSubItemList(list);
                        items.add(workItem);
                    }
                }
            } else {
                // Add mode: preselects just the SubManage's own sub-item under itemId, so
                // committing without opening the picker assigns the employee to that one sub-item.
                WorkItem item = new WorkItem();
                item.setId(itemId);
                List<WorkItem.SubItemListVO> list = new ArrayList<>();
                WorkItem.SubItemListVO vo = new WorkItem.SubItemListVO();
                vo.setId(subManage.getSubItemId());
                vo.setSelect(true);
                list.add(vo);
                item.setSubItemList(list);
                items.add(item);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results from the picker started with request code 1 are taken; on OK the returned
        // "workItems" list replaces items wholesale, unselected entries included.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            items = (List<WorkItem>) data.getSerializableExtra("workItems");
            if (CollUtil.isNotEmpty(items)) {
                // Collects selected sub-items across all items to choose the label: exactly one
                // gives its subName, while zero or two and more give the multi-selection text. An
                // empty returned list leaves the label unchanged.
                List<WorkItem.SubItemListVO> list = new ArrayList<>();
                for (WorkItem item : items) {
                    if (CollUtil.isNotEmpty(item.getSubItemList())) {
                        for (WorkItem.SubItemListVO vo : item.getSubItemList()) {
                            if (vo.isSelect()) {
                                list.add(vo);
                            }
                        }
                    }
                }
                if (list.size() == 1) {
                    itemName.setText(list.get(0).getSubName());
                } else {
                    itemName.setText("已选多个");
                }
            }
        }
    }

    /**
     * Single handler for back, the item row and commit, wired through the binding class.
     */
    @OnClick({R.id.back, R.id.commit, R.id.name_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.name_layout:
                intent = new Intent(this, SelectItemActivity.class);
                // The list goes to the picker as a Serializable extra and may be null when no
                // SubManage was given.
                intent.putExtra("items", (Serializable) items);
                startActivityForResult(intent, 1);
                break;
            case R.id.commit:
                // Turns items into one ItemIdsBean per WorkItem holding the ids of its selected
                // sub-items; e.g. item 7 with sub-item 1 selected and 2 not, plus item 8 with none
                // selected, yields [{7,[1]},{8,[]}].
                List<ManageEmployeeRequestVO.ItemIdsBean> list = new ArrayList<>();
                List<Integer> subItemIds;
                if (CollUtil.isNotEmpty(items)) {
                    for (WorkItem item : items) {
                        ManageEmployeeRequestVO.ItemIdsBean bean = new ManageEmployeeRequestVO.ItemIdsBean();
                        subItemIds = new ArrayList<>();
                        if (CollUtil.isNotEmpty(item.getSubItemList())) {
                            for (WorkItem.SubItemListVO vo : item.getSubItemList()) {
                                if (vo.isSelect()) {
                                    subItemIds.add(vo.getId());
                                }
                            }
                        }
                        bean.setItemId(item.getId());
                        bean.setSubItemIds(subItemIds);
                        list.add(bean);
                    }
                }
                // Drops beans with no selected sub-items through the iterator, which avoids the
                // ConcurrentModificationException a for-each removal would throw; the example
                // above becomes [{7,[1]}].
                Iterator<ManageEmployeeRequestVO.ItemIdsBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ManageEmployeeRequestVO.ItemIdsBean bean = iterator.next();
                    if (CollUtil.isEmpty(bean.getSubItemIds())) {
                        iterator.remove();
                    }
                }
                // An empty selection is reported before an empty name; only these two are checked,
                // and the phone is sent as typed.
                if (CollUtil.isEmpty(list)) {
                    FactoryUtil.showToast(this, "请选择工段");
                } else if (nameEdit.getText().toString().length() == 0) {
                    FactoryUtil.showToast(this, "请输入工人名称");
                } else {
                    ManageEmployeeRequestVO vo = new ManageEmployeeRequestVO();
                    vo.setItemIds(list);
                    vo.setName(nameEdit.getText().toString());
                    vo.setPhone(phoneEdit.getText().toString());
                    // Uses the same test as onCreate's edit mode; both branches call the same path
                    // and differ only in HTTP method and the id set here.
                    if (subManage != null && CollUtil.isNotEmpty(subManage.getEmployeeList())) {
                        vo.setId(subManage.getEmployeeList().get(0).getId());
                        HttpManager.put("/factory_api/manage_employee/app/save_list")
                                .addConverterFactory(GsonConverterFactory.create()).upObject(vo)
                                .execute(new ProgressDialogCallBack<Boolean>(iProgressDialog) {
                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        FactoryUtil.throwException(CreateEmployeeActivity.this, e);
                                    }

                                    @Override
                                    public void onSuccess(Boolean b) {

                                        // Only a true response closes the screen; false leaves the
                                        // form open with no message. The "refreshEmployee" post
                                        // lets subscribers reload before finish.
                                        if (b) {
                                            FactoryUtil.showToast(CreateEmployeeActivity.this, "编辑成功");
                                            EventBus.getDefault().post("refreshEmployee");
                                            finish();
                                        }
                                    }
                                });
                    } else {
                        HttpManager.post("/factory_api/manage_employee/app/save_list")
                                .addConverterFactory(GsonConverterFactory.create()).upObject(vo)
                                .execute(new ProgressDialogCallBack<Boolean>(iProgressDialog) {
                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        FactoryUtil.throwException(CreateEmployeeActivity.this, e);
                                    }

                                    @Override
                                    public void onSuccess(Boolean b) {
                                        // Same handling as the edit branch, with the add-success
                                        // toast.
                                        if (b) {
                                            FactoryUtil.showToast(CreateEmployeeActivity.this, "添加成功");
                                            EventBus.getDefault().post("refreshEmployee");
                                            finish();
                                        }
                                    }
                                });
                    }
                }
                break;
        }
    }
}
