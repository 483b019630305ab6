/*
 * Covers the single-group executor picker. open parses a JSON employee list and passes it as list,
 * with a task name, itemId 1 and an itemList holding the one sub-item id 12, which the add button
 * forwards to CreateEmployeeActivity. click taps a view and then drains the main looper so posted
 * updates finish before assertions. The tests check the empty-selection toast, that a tap moves
 * the single selection, when the add entry shows, and the reload from the server when
 * "refreshEmployee" is posted.
 */
package obbedor.intelligentfactory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import factoryserver.ExecutorApi;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;
import obbedor.intelligentfactory.entity.SubManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectWorkerNormalActivityTest extends FactoryTestCase {

    private SelectWorkerNormalActivity open(String list) {
        // Uses the task name that the add and selection tests expect.
        return open(list, "焊接");
    }

    private SelectWorkerNormalActivity open(String list, String taskName) {
        List<ManageEmployeeVO> employees = new Gson().fromJson(list, new TypeToken<List<ManageEmployeeVO>>() { }.getType());
        Intent intent = new Intent(app, SelectWorkerNormalActivity.class).putExtra("list", (Serializable) employees)
                .putExtra("taskName", taskName).putExtra("itemId", 1)
                .putExtra("itemList", new ArrayList<>(Collections.singletonList(12)));
        return Robolectric.buildActivity(SelectWorkerNormalActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapSelectsExactlyOneAndBtReturnsTheList() {
        SelectWorkerNormalActivity activity = open("[{id:1,name:'刘师傅',myEmployee:true},{id:3,name:'吴师傅',myEmployee:true}]");
        // No parsed employee has select set, so confirming at once shows the toast and returns
        // nothing.
        click(activity, R.id.bt);
        assertEquals("请至少选中一名执行人", ShadowToast.getTextOfLatestToast());

        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Draining between the taps lets the first tap's update finish before the second tap moves
        // the selection.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(activity, R.id.bt);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<ManageEmployeeVO> result = (List<ManageEmployeeVO>) shadow.getResultIntent().getSerializableExtra("list");
        // The second tap cleared the first, so exactly one executor comes back selected.
        assertFalse(result.get(0).isSelect());
        assertTrue(result.get(1).isSelect());
    }

    @Test
    public void addOpensCreateEmployeeForTheTask() {
        SelectWorkerNormalActivity activity = open("[{id:2,name:'周师傅'}]");
        // The only employee is not flagged myEmployee, so no own executor is listed and the add
        // entry shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add).getVisibility());
        click(activity, R.id.add);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateEmployeeActivity.class.getName(), started.getComponent().getClassName());
        // The SubManage joins the task name with the itemList id, and itemId travels as a separate
        // extra.
        SubManage subManage = (SubManage) started.getSerializableExtra("subManage");
        assertEquals("焊接", subManage.getSubItemName());
        assertEquals(12, subManage.getSubItemId());
        assertEquals(1, started.getIntExtra("itemId", 0));
    }

    @Test
    public void refreshEmployeeReloadsTheTasksExecutors() {
        // Renames the server's first work item to a name containing & and #, so the reload must
        // match this exact text to find the item's executors.
        server.api(ExecutorApi.class).workItems.get(0).name = "焊接&打磨 #1";
        signIn("13800000003"); // manages neither 刘师傅 nor 周师傅, who work on that item
        SelectWorkerNormalActivity activity = open("[]", "焊接&打磨 #1");
        EventBus.getDefault().post("refreshEmployee");
        waitForHttp();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Only own executors are shown, none here, so the add entry shows.
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add).getVisibility());
        // Switching to all executors shows the item's two workers and hides the add entry.
        click(activity, R.id.select_layout);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.add).getVisibility());
    }
}
