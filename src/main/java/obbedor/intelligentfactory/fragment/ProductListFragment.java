/*
 * Shows a two-tab project list whose tab labels, category picker and toolbar icons depend on the
 * current user's roles. After the activity is created, it registers on the default EventBus,
 * builds the tab indicator and a pager of two ProjectFragment pages, and fetches the employee
 * info. checkStatus turns the role ids into selectable categories and posts a "project" BusMessage
 * carrying the current category. TaskCountBus events keyed "projectList" rewrite the tab counts,
 * the selected category and the title, while a "userRole" BusMessage triggers a fresh fetch. The
 * indicator and pager keep each other on the same index through their listeners.
 */
package obbedor.intelligentfactory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.activity.SearchProjectActivity;
import obbedor.intelligentfactory.adapter.WorkFragmentPagerAdapter;
import obbedor.intelligentfactory.entity.BusMessage;
import obbedor.intelligentfactory.entity.Category;
import obbedor.intelligentfactory.entity.HttpManager;
import obbedor.intelligentfactory.entity.TaskCountBus;
import obbedor.intelligentfactory.entity.UserInfo;
import obbedor.intelligentfactory.util.DensityUtil;
import obbedor.intelligentfactory.util.FactoryUtil;
import obbedor.intelligentfactory.view.TopIndicator;
import obbedor.intelligentfactory.view.dialog.ProjectSortDialog;
import obbedor.intelligentfactory.view.popupwindow.SelectWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品列表fragment
 */
public class ProductListFragment extends Fragment implements TopIndicator.OnTopIndicatorListener, ViewPager.OnPageChangeListener, SelectWindow.OnSelectListener {

    /**
     * These view fields are filled when onCreateView binds the fragment to its layout, and are
     * null before then.
     */
    @BindView(R.id.topIndicator)
    TopIndicator topIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.position_name)
    TextView positionName;
    @BindView(R.id.select)
    LinearLayout select;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.project_sort)
    ImageView projectSort;
    @BindView(R.id.search)
    ImageView search;

    /**
     * Labels of the two tabs in index order, each ending in a count in parentheses that the
     * TaskCountBus handler rewrites.
     */
    private List<String> stringList = new ArrayList<>();
    private WorkFragmentPagerAdapter workFragmentPagerAdapter;

    Unbinder unbinder;

    /**
     * Categories the user can switch between, cleared and rebuilt on each role check. The same
     * list object is given to selectWindow and passed to the search screen.
     */
    private List<Category> workPositions = new ArrayList<>();
    private SelectWindow selectWindow;
    private ProjectSortDialog projectSortDialog;
    /**
     * Category id of the current selection. It starts as "3" and keeps its last value when the
     * role check yields no categories. It decides the sort dialog's text and the category posted
     * by checkStatus.
     */
    private String category = "3";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_list_fragment, null);
        // The annotated fields are null until this bind, so the work in onActivityCreated depends
        // on it having run first.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The registration lasts until onDestroy, where it is undone.
        EventBus.getDefault().register(this);
        projectSortDialog = new ProjectSortDialog(getActivity(), R.style.remind_dialog);
        stringList.add("执行中(0)");
        stringList.add("已完成(0)");
        //设置高度
        topIndicator.setData(getActivity(), stringList, DensityUtil.getScreenSize(getActivity()).x, DensityUtil.dip2px(getActivity(), 44));
        topIndicator.setOnTopIndicatorListener(this);

        //初始化viewPager
        List<Fragment> list = new ArrayList<>();
        // Page index 0 matches the first tab and index 1 the second, so tab and page positions can
        // be used interchangeably.
        list.add(new ProjectFragment());
        list.add(new ProjectFragment());
        workFragmentPagerAdapter = new WorkFragmentPagerAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(workFragmentPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // The window receives the same list that checkStatus fills later, and setList is called
        // again after each change.
        selectWindow = new SelectWindow(getActivity(), workPositions);
        selectWindow.setOnSelectListener(this);

        requestIdentity();

    }

    /**
     * Runs on the main thread because it leads to view updates. Only the "userRole" key is
     * handled; other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BusMessage message) {
        if ("userRole".equals(message.getKey())) {
            requestIdentity();
        }
    }

    /**
     * Only the tab at bus.getPosition() changes: position 0 takes the unstarted count, position 1
     * takes the completed count, and any other position changes no label. For example, position 1
     * with a completed count of 5 rewrites only the second label to end in (5).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TaskCountBus bus) {
        if (bus != null && "projectList".equals(bus.getKey())) {
            for (int i = 0; i < stringList.size(); i++) {
                if (i == bus.getPosition()) {
                    if (i == 0) {
                        stringList.set(i, "执行中(" + bus.getUnStartCount() + ")");
                    }
                    if (i == 1) {
                        stringList.set(i, "已完成(" + bus.getCompleteCount() + ")");
                    }
                }
            }
            topIndicator.refreshTab(stringList);
            // Leaves exactly the entry whose id equals bus.getCategory() selected and copies its
            // name and id into positionName and category. If none matches, all entries are
            // deselected and the name and category stay as they were.
            for (Category c : workPositions) {
                c.setSelect(false);
                if (c.getCategory().equals(bus.getCategory())) {
                    positionName.setText(c.getCategoryName());
                    c.setSelect(true);
                    category = c.getCategory();
                }
            }
            // The title is the shown position name plus a fixed suffix, so it follows the last
            // matched category.
            title.setText(positionName.getText().toString() + "单");
            selectWindow.setList(workPositions);
        }
    }

    /**
     * 刷新用户身份
     */
    private void requestIdentity() {
        // Errors are reported only while the fragment is attached, since getActivity() is null
        // otherwise. A success with null info or null role ids changes nothing.
        HttpManager.get("/factory_api/employee/app/info").execute(new SimpleCallBack<UserInfo>() {
            @Override
            public void onError(ApiException e) {
                if (getActivity() != null) {
                    FactoryUtil.throwException(getActivity(), e);
                }
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null && userInfo.getRoleIds() != null) {
                    checkStatus(userInfo);
                }
            }
        });
    }

    /**
     * 更新用户职务
     */
    private void checkStatus(UserInfo userInfo) {

        // Builds at most two categories in this order: "3" for any of roles 2, 3, 8 or 13, and "9"
        // for roles 9 or 13, so role 13 alone yields both. The tab row is made visible first, so
        // that only role 14 can hide it below.
        workPositions.clear();
        tab.setVisibility(View.VISIBLE);
        if (userInfo.getRoleIds().contains(3) || userInfo.getRoleIds().contains(2) || userInfo.getRoleIds().contains(8) || userInfo.getRoleIds().contains(13)) {
            Category category = new Category();
            category.setCategory("3");
            category.setCategoryName("生产");
            workPositions.add(category);
        }
        if (userInfo.getRoleIds().contains(9) || userInfo.getRoleIds().contains(13)) {
            Category category = new Category();
            category.setCategory("9");
            category.setCategoryName("发货");
            workPositions.add(category);
        }
        // isVisitor and isMover are static on UserInfo, so these values are seen by every reader
        // of UserInfo, not just this fragment.
        if (userInfo.getRoleIds().contains(13)) {
            UserInfo.isVisitor = true;
        } else {
            UserInfo.isVisitor = false;
        }
        if (userInfo.getRoleIds().contains(14)) {
            UserInfo.isMover = true;
            tab.setVisibility(View.GONE);
        } else {
            UserInfo.isMover = false;
        }


        // The search and sort icons show only with at least one of roles 2, 3, 8 or 9. For
        // example, roles [13] give two categories but hidden icons.
        if (!userInfo.getRoleIds().contains(2) &&
                !userInfo.getRoleIds().contains(3) &&
                !userInfo.getRoleIds().contains(8) &&
                !userInfo.getRoleIds().contains(9)) {
            search.setVisibility(View.GONE);
            projectSort.setVisibility(View.GONE);
        } else {
            search.setVisibility(View.VISIBLE);
            projectSort.setVisibility(View.VISIBLE);
        }

        // The first category becomes the selection. With no categories, the picker, name and
        // category keep their previous state, yet the message below is still posted.
        if (workPositions.size() > 0) {
            positionName.setText(workPositions.get(0).getCategoryName());
            workPositions.get(0).setSelect(true);
            select.setVisibility(View.VISIBLE);
            category = workPositions.get(0).getCategory();
        }

        selectWindow.setList(workPositions);

        // Announces the current category under the key "project" on the default bus.
        BusMessage message = new BusMessage();
        message.setKey("project");
        message.setValue(category);
        EventBus.getDefault().post(message);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Unregisters here to balance the registration made in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Tab taps move the pager, and onPageSelected moves the indicator on swipes, so both stay on
     * the same index.
     */
    @Override
    public void onIndicatorSelected(int position) {
        topIndicator.setTabsDisplay(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageSelected(int position) {
        topIndicator.setTabsDisplay(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * One handler serves the three bound click targets, told apart by id. The picker drops below
     * header, shifted 10dp to the right.
     */
    @OnClick({R.id.select, R.id.project_sort, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select:
                selectWindow.showAsDropDown(header, DensityUtil.dip2px(getActivity(), 10), 0);
                break;
            case R.id.project_sort:
                projectSortDialog.show();
                // The sort dialog's text depends on whether the current category is "3".
                if ("3".equals(category)) {
                    projectSortDialog.setText("按计划截止日期排序");
                } else {
                    projectSortDialog.setText("按计划发货日期排序");
                }
                break;
            case R.id.search:
                Intent intent = new Intent(getActivity(), SearchProjectActivity.class);
                // workPositions is an ArrayList, so the cast to Serializable holds and the list
                // can travel as an intent extra.
                intent.putExtra("workPositions", (Serializable) workPositions);
                startActivity(intent);
                break;
        }
    }

    /**
     * Closes the picker, then may post a "project" message with the chosen category. Neither
     * category nor the highlighted entry is set here; both change when a matching TaskCountBus
     * event arrives.
     */
    @Override
    public void onSelect(int position) {

        selectWindow.dismiss();

        if (category != workPositions.get(position).getCategory()) {
            BusMessage message = new BusMessage();
            message.setKey("project");
            message.setValue(workPositions.get(position).getCategory());
            EventBus.getDefault().post(message);
        }


    }
}
