/*
 * Shows a two-page task list of pending and completed work, where the work position shown is
 * picked from the signed-in user's role ids. onCreate binds the views, registers on the EventBus,
 * builds the two WorkFragment pages and fetches the user's info. checkStatus turns the role ids
 * into selectable Category entries and posts a "request" BusMessage carrying the chosen category
 * and the current page. TaskCountBus events keyed "taskList" then update the tab counts, the
 * header title and the selected position. The field category is shared state: it is seeded from
 * the intent, replaced by "userRole" messages and count events, and resolved against the available
 * positions after each info fetch.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.adapter.WorkFragmentPagerAdapter;
import obbedor.intelligentfactory.entity.BusMessage;
import obbedor.intelligentfactory.entity.Category;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.TaskCountBus;
import obbedor.intelligentfactory.entity.UserInfo;
import obbedor.intelligentfactory.fragment.WorkFragment;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.TopIndicator;
import obbedor.intelligentfactory.view.popupwindow.SelectWindow;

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

public class TaskListActivity extends BaseFragmentActivity implements TopIndicator.OnTopIndicatorListener, SelectWindow.OnSelectListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.position_name)
    TextView positionName;
    @BindView(R.id.xiala)
    ImageView xiala;
    @BindView(R.id.select)
    LinearLayout select;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.topIndicator)
    TopIndicator topIndicator;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels, where index 0 is the first page and index 1 the second; the list is edited in
     * place and handed back to refreshTab.
     */
    private List<String> stringList = new ArrayList<>();
    private WorkFragmentPagerAdapter workFragmentPagerAdapter;
    private SelectWindow selectWindow;
    /**
     * The same list object is given to SelectWindow and to SearchResultActivity, so checkStatus
     * clears and refills it instead of replacing it.
     */
    private List<Category> workPositions = new ArrayList<>();
    /**
     * The category id currently shown; the "request" and "requestTab" messages carry it to the
     * pages.
     */
    private String category;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_base);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        category = getIntent().getStringExtra("category");
        // Falls back to "3" when the intent has no extra; checkStatus later swaps it for the first
        // available position if "3" is not among the user's roles.
        if (category == null) {
            category = "3";
        }
        stringList.add("待处理(0)");
        stringList.add("已完成(0)");
        // The indicator spans the full screen width and is 44dp tall, converted to pixels.
        topIndicator.setData(this, stringList, DensityUtil.getScreenSize(this).x, DensityUtil.dip2px(this, 44));
        topIndicator.setOnTopIndicatorListener(this);
        selectWindow = new SelectWindow(this, workPositions);
        selectWindow.setOnSelectListener(this);
        List<Fragment> fragments = new ArrayList<>();
        // Two pages in the same order as the labels in stringList, so tab index and page index
        // stay aligned.
        fragments.add(new WorkFragment());
        fragments.add(new WorkFragment());
        workFragmentPagerAdapter = new WorkFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(workFragmentPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        requestIdentity();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BusMessage msg) {
        // A null value keeps the current category but still refetches the user info, which
        // rebuilds the positions.
        if ("userRole".equals(msg.getKey())) {
            if (msg.getValue() != null) {
                category = msg.getValue();
            }
            requestIdentity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TaskCountBus taskCountBus) {
        if (taskCountBus != null && "taskList".equals(taskCountBus.getKey())) {
            // Only the entry whose index equals the event's position changes; a position other
            // than 0 or 1 leaves both labels as they are, but the tabs are still refreshed. For
            // example, position 1 with completeCount 5 makes the second label read "已完成(5)".
            for (int i = 0; i < stringList.size(); i++) {
                if (i == taskCountBus.getPosition()) {
                    if (i == 0) {
                        stringList.set(i, "待处理(" + taskCountBus.getUnStartCount() + ")");
                    }
                    if (i == 1) {
                        stringList.set(i, "已完成(" + taskCountBus.getCompleteCount() + ")");
                    }
                }
            }
            topIndicator.refreshTab(stringList);

            // Clears every flag, then selects the position whose id matches the event; if none
            // match, the title stays as it was and nothing is selected.
            for (Category workPosition : workPositions) {
                workPosition.setSelect(false);
                if (workPosition.getCategory().equals(taskCountBus.getCategory())) {
                    positionName.setText(workPosition.getCategoryName());
                    workPosition.setSelect(true);
                }
            }

            selectWindow.setList(workPositions);
            // This is where a choice made in onSelect finally takes effect, once a count event for
            // the new category arrives.
            category = taskCountBus.getCategory();
        }
    }

    private void requestIdentity() {
        HttpManager.get("/factory_api/employee/app/info")
                .execute(new SimpleCallBack<UserInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        // Posts a plain String event before FactoryUtil handles the error.
                        EventBus.getDefault().post("requestError");
                        FactoryUtil.throwException(TaskListActivity.this, e);
                    }

                    @Override
                    public void onSuccess(UserInfo result) {
                        // A response without role ids is ignored, so the positions and
                        // visibilities from the previous fetch remain.
                        if (result != null && result.getRoleIds() != null) {
                            checkStatus(result);
                        }
                    }
                });
    }

    // Builds the selectable work positions from the user's roles and asks the pages to load
    private void checkStatus(UserInfo userInfo) {
        workPositions.clear();
        menu.setVisibility(View.VISIBLE);
        // The order of these checks fixes the order of the dropdown and which position is the
        // default when the current category is absent.
        if (userInfo.getRoleIds().contains(3)) {
            Category workPosition = new Category();
            workPosition.setCategoryName("生产");
            workPosition.setCategory("3");
            workPositions.add(workPosition);
        }

        if (userInfo.getRoleIds().contains(2)) {
            Category workPosition = new Category();
            workPosition.setCategoryName("质检");
            workPosition.setCategory("2");
            workPositions.add(workPosition);
        }

        if (userInfo.getRoleIds().contains(8)) {
            Category workPosition = new Category();
            workPosition.setCategoryName("入库");
            workPosition.setCategory("8");
            workPositions.add(workPosition);
        }

        if (userInfo.getRoleIds().contains(9)) {
            Category workPosition = new Category();
            workPosition.setCategoryName("发货");
            workPosition.setCategory("9");
            workPositions.add(workPosition);
        }


        if (userInfo.getRoleIds().contains(13)) {
            // These static flags are rewritten on every fetch, so a role removed on the server
            // clears its flag on the next request.
            UserInfo.isVisitor = true;
            Category workPosition = new Category();
            workPosition.setCategoryName("访客");
            workPosition.setCategory("13");
            workPositions.add(workPosition);
            // The menu was made visible above; role 13 or 14 hides it again.
            menu.setVisibility(View.GONE);
        } else {
            UserInfo.isVisitor = false;
        }

        if (userInfo.getRoleIds().contains(14)) {
            UserInfo.isMover = true;
            Category workPosition = new Category();
            workPosition.setCategoryName("流转员");
            workPosition.setCategory("14");
            workPositions.add(workPosition);
            menu.setVisibility(View.GONE);
        } else {
            UserInfo.isMover = false;
        }

        // Search appears only when at least one of roles 2, 3, 8 or 9 is present.
        if (!userInfo.getRoleIds().contains(2) && !userInfo.getRoleIds().contains(3) && !userInfo.getRoleIds().contains(8) && !userInfo.getRoleIds().contains(9)) {
            search.setVisibility(View.GONE);
        } else {
            search.setVisibility(View.VISIBLE);
        }

        if (workPositions.size() > 0) {
            int index = 0;
            // The last matching entry wins, and index stays 0 when nothing matches. For example,
            // roles {2, 3} with category "8" give positions [3, 2], no match, so category becomes
            // "3".
            for (int i = 0; i < workPositions.size(); i++) {
                if (workPositions.get(i).getCategory().equals(category)) {
                    index = i;
                }
            }
            category = workPositions.get(index).getCategory();
            positionName.setText(workPositions.get(index).getCategoryName());
            workPositions.get(index).setSelect(true);
            select.setVisibility(View.VISIBLE);
        }

        if (CollUtil.isNotEmpty(workPositions)) {
            xiala.setVisibility(View.VISIBLE);
        } else {
            xiala.setVisibility(View.GONE);
        }

        selectWindow.setList(workPositions);

        // Posted after category has been resolved, so the pages receive an id that exists in
        // workPositions.
        BusMessage busMessage = new BusMessage();
        busMessage.setKey("request");
        busMessage.setValue(category);
        busMessage.setCurrent(viewPager.getCurrentItem());
        EventBus.getDefault().post(busMessage);
    }

    @Override
    public void onIndicatorSelected(int position) {
        // Moves the pager to the tapped tab and updates the indicator's highlight.
        topIndicator.setTabsDisplay(position);
        viewPager.setCurrentItem(position);

    }

    @Override
    public void onSelect(int pos) {
        selectWindow.dismiss();
        // Picking the position already shown posts nothing. Otherwise category stays unchanged
        // until a TaskCountBus event reports the new one.
        if (!workPositions.get(pos).getCategory().equals(category)) {
            BusMessage busMessage = new BusMessage();
            busMessage.setKey("requestTab");
            busMessage.setCurrent(viewPager.getCurrentItem());
            busMessage.setValue(workPositions.get(pos).getCategory());
            EventBus.getDefault().post(busMessage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the indicator in step when the user swipes between pages instead of tapping a tab.
        topIndicator.setTabsDisplay(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back, R.id.search, R.id.select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                intent = new Intent(TaskListActivity.this, SearchResultActivity.class);
                // Passes the current positions to the search screen; the cast holds because the
                // field is an ArrayList.
                intent.putExtra("workPositions", (Serializable) workPositions);
                startActivity(intent);
                break;
            case R.id.select:
                // With no positions the dropdown is not shown; otherwise it opens below the
                // header, shifted 10dp to the right.
                if (CollUtil.isNotEmpty(workPositions))
                    selectWindow.showAsDropDown(header, DensityUtil.dip2px(this, 10), 0);
                break;
        }
    }
}
