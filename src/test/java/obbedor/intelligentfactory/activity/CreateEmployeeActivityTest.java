/*
 * Tests the screen that adds or edits an executor for a work section, and the section picker it
 * opens. The SubManage extra decides the mode: without an employee list the screen adds, with one
 * it edits and prefills, and without any SubManage no section is chosen. Results are checked on
 * the test server's executor list, on EventBus posts and on started and finished activities.
 */
package obbedor.intelligentfactory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import factoryserver.ExecutorApi;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.SubManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateEmployeeActivityTest extends FactoryTestCase {

    /** Collects the Strings posted on the bus. */
    public static class Posted {
        final List<String> strings = new ArrayList<>();

        @Subscribe
        public void on(String string) {
            strings.add(string);
        }
    }

    /**
     * itemId 1 is always passed; Gson accepts the unquoted names and single quotes of the test
     * strings, and null leaves the extra out.
     */
    private CreateEmployeeActivity open(String subManageJson) {
        Intent intent = new Intent(app, CreateEmployeeActivity.class).putExtra("itemId", 1);
        if (subManageJson != null) {
            intent.putExtra("subManage", new Gson().fromJson(subManageJson, SubManage.class));
        }
        return Robolectric.buildActivity(CreateEmployeeActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Drains the main looper after the click so work the click posted runs before the next step.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ExecutorApi.Executor lastExecutor() {
        List<ExecutorApi.Executor> executors = server.api(ExecutorApi.class).executors;
        return executors.get(executors.size() - 1);
    }

    @Test
    public void newExecutorNeedsANameThenIsPosted() {
        signIn("13800000001");
        CreateEmployeeActivity activity = open("{subItemName:'点焊',subItemId:11}");
        assertEquals("添加执行人", text(activity, R.id.title));
        assertEquals("点焊", text(activity, R.id.itemName));
        click(activity, R.id.commit);
        assertEquals("请输入工人名称", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.name_edit)).setText("孙师傅");
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13911110009");
        Posted posted = new Posted();
        // Unregistered in finally so a failed wait does not leave the collector on the default
        // bus.
        EventBus.getDefault().register(posted);
        try {
            click(activity, R.id.commit);
            waitForHttp();
        } finally {
            EventBus.getDefault().unregister(posted);
        }
        ExecutorApi.Executor executor = lastExecutor();
        assertEquals("孙师傅", executor.name);
        assertEquals("13911110009", executor.phone);
        assertEquals(1, executor.managerId);
        // The one section from the extra, 11, becomes the executor's only sub-item, and exactly
        // one refreshEmployee string is posted.
        assertEquals(Collections.singletonList(11), executor.subItemIds);
        assertEquals(Collections.singletonList("refreshEmployee"), posted.strings);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutSectionNothingIsSent() {
        signIn("13800000001");
        CreateEmployeeActivity activity = open(null);
        ((EditText) activity.findViewById(R.id.name_edit)).setText("孙师傅");
        click(activity, R.id.commit);
        waitForHttp();
        assertEquals("请选择工段", ShadowToast.getTextOfLatestToast());
        // The server's list keeps its size of four, so the commit added no executor.
        assertEquals(4, server.api(ExecutorApi.class).executors.size());
    }

    @Test
    public void editFillsTheFieldsAndPutsTheChange() {
        signIn("13800000001");
        // Edit mode: employeeList holds an executor with id 1 whose item 1 covers sections 11 and
        // 12.
        CreateEmployeeActivity activity = open("{subItemName:'点焊',subItemId:11,employeeList:[{id:1,name:'刘师傅',"
                + "phone:'13911110001',itemList:[{itemId:1,subItemIdList:[11,12]}]}]}");
        assertEquals("编辑执行人", text(activity, R.id.title));
        assertEquals("刘师傅", text(activity, R.id.name_edit));
        assertEquals("13911110001", text(activity, R.id.phone_edit));
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13911110099");
        click(activity, R.id.commit);
        waitForHttp();
        ExecutorApi.Executor executor = server.api(ExecutorApi.class).executors.get(0);
        assertEquals("13911110099", executor.phone);
        // Both sections from the prefilled itemList are sent, not only the passed section 11.
        assertEquals(Arrays.asList(11, 12), executor.subItemIds);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedSectionsComeBackFromSelectItem() {
        signIn("13800000001");
        CreateEmployeeActivity activity = open("{subItemName:'点焊',subItemId:11}");
        click(activity, R.id.name_layout);
        // Robolectric only records the started intent, so the picker is built from it here as a
        // separate activity.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectItemActivity select = Robolectric.buildActivity(SelectItemActivity.class, pick).setup().get();
        waitForHttp();
        RecyclerView items = select.findViewById(R.id.recycler);
        // the passed sub-item (点焊 of 焊接) is marked, the others are not
        assertEquals(View.VISIBLE, subItemRow(items, 0, 0).findViewById(R.id.select).getVisibility());
        // Unselected rows use INVISIBLE rather than GONE for their mark.
        assertEquals(View.INVISIBLE, subItemRow(items, 0, 1).findViewById(R.id.select).getVisibility());
        subItemRow(items, 1, 0).performClick(); // 总装 of 装配
        click(select, R.id.confirm);

        ShadowActivity result = shadowOf(select);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // Hands the picker's result back to the first screen as onActivityResult would receive it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result.getResultIntent());
        assertEquals("已选多个", text(activity, R.id.itemName));
        ((EditText) activity.findViewById(R.id.name_edit)).setText("孙师傅");
        click(activity, R.id.commit);
        waitForHttp();
        // Section 11 kept from the extra and 21 picked, in that order.
        assertEquals(Arrays.asList(11, 21), lastExecutor().subItemIds);
    }

    @Test
    public void recycledRowOfAnItemWithoutSectionsListsNone() {
        server.api(ExecutorApi.class).workItems.get(1).subItemList = new ArrayList<>(); // 装配
        signIn("13800000001");
        SelectItemActivity select = Robolectric.buildActivity(SelectItemActivity.class).setup().get();
        waitForHttp();
        RecyclerView items = select.findViewById(R.id.recycler);
        // One holder is bound first to an item with sections and then to the one emptied above, as
        // a recycled row would be; its child list must not keep the first item's adapter.
        RecyclerView.ViewHolder row = items.getAdapter().createViewHolder(items, 0);
        items.getAdapter().bindViewHolder(row, 0);
        items.getAdapter().bindViewHolder(row, 1);
        assertNull(((RecyclerView) row.itemView.findViewById(R.id.child_recycler)).getAdapter());
    }

    private static View subItemRow(RecyclerView items, int item, int subItem) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so both lists must
        // already have their rows attached.
        RecyclerView children = items.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.child_recycler);
        return children.findViewHolderForAdapterPosition(subItem).itemView;
    }
}
