/*
 * Exercises the executor picker for a workflow line. intent() parses a JSON list of groups with
 * their employees and passes it as voList, with a task name and the isSelectEmployee flag that
 * shows either all executors or only those flagged myEmployee. rows() creates and binds a fresh
 * holder for every adapter position, so rows outside the laid-out area are read too. confirm()
 * taps the button, fails unless the result code is OK, and returns the voList result. The refresh
 * tests post the "refreshEmployee" string on EventBus so the screen reloads from the server.
 */
package obbedor.intelligentfactory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import factoryserver.ExecutorApi;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.FlowWorkflowEmployeeResponseVO;
import obbedor.intelligentfactory.entity.ManageEmployeeVO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectWorkerActivityTest extends FactoryTestCase {

    /** Line 1 as the server lists it: 点焊 (刘师傅 mine, 周师傅) and 总装 (吴师傅 mine, selected). */
    private static final String LINE = "[{subItemId:101,subItemTypeId:11,itemId:1,subName:'点焊',employeeList:["
            + "{id:1,name:'刘师傅',myEmployee:true},{id:2,name:'周师傅'}]},"
            + "{subItemId:102,subItemTypeId:21,itemId:2,subName:'总装',employeeList:[{id:3,name:'吴师傅',myEmployee:true,select:true}]}]";

    private SelectWorkerActivity open(Intent intent) {
        return Robolectric.buildActivity(SelectWorkerActivity.class, intent).setup().get();
    }

    /**
     * all is passed as isSelectEmployee: true shows every executor, false only the myEmployee
     * ones.
     */
    private Intent intent(String voList, boolean all) {
        List<FlowWorkflowEmployeeResponseVO> list = new Gson().fromJson(voList,
                new TypeToken<List<FlowWorkflowEmployeeResponseVO>>() { }.getType());
        return new Intent(app, SelectWorkerActivity.class).putExtra("voList", (Serializable) list)
                .putExtra("taskName", "焊接").putExtra("isSelectEmployee", all);
    }

    /** The texts of the rows shown (each bound anew, off-screen ones too): group names and executor names. */
    private static List<String> rows(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding directly through the adapter avoids layout, so every position is read, not
            // just the visible ones.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View name = holder.itemView.findViewById(R.id.name);
            View row = holder.itemView;
            // A row with a name view is read from it; otherwise the item view itself must be a
            // TextView.
            rows.add(((TextView) (name != null ? name : row)).getText().toString());
        }
        return rows;
    }

    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<FlowWorkflowEmployeeResponseVO> confirm(Activity activity) {
        // Drains the looper after the click so the result is set before it is read.
        activity.findViewById(R.id.bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return (List<FlowWorkflowEmployeeResponseVO>) shadow.getResultIntent().getSerializableExtra("voList");
    }

    @Test
    public void everyGroupNeedsAnExecutorBeforeReturning() {
        // The second group has a preselected executor but the first has none, so the first confirm
        // shows the toast and keeps the screen open.
        SelectWorkerActivity activity = open(intent(LINE, true));
        activity.findViewById(R.id.bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("每个工段都需要选中一名执行人", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        // With all executors shown, rows run group, two executors, group, executor, so position 2
        // is the first group's second executor.
        row(activity, 2).performClick(); // 周师傅
        List<FlowWorkflowEmployeeResponseVO> result = confirm(activity);
        // The result keeps group and employee order, so the tapped executor is entry 1 of group 0.
        assertTrue(result.get(0).getEmployeeList().get(1).isSelect());
        assertTrue(result.get(1).getEmployeeList().get(0).isSelect());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isMyEmployee", false));
    }

    @Test
    public void mineFilterShowsOnlyMyExecutors() {
        SelectWorkerActivity activity = open(intent(LINE, false));
        // With the flag false, the first group's executor not flagged myEmployee is left out,
        // giving four rows.
        assertEquals(Arrays.asList("点焊", "刘师傅", "总装", "吴师傅"), rows(activity));
        // The select layout switches to showing all executors, which adds the missing one.
        activity.findViewById(R.id.select_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("点焊", "刘师傅", "周师傅", "总装", "吴师傅"), rows(activity));
        // Tapping a group row collapses only that group; the other group and its executor stay
        // listed.
        row(activity, 0).performClick(); // closes 点焊
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("点焊", "总装", "吴师傅"), rows(activity));
    }

    @Test
    public void refreshByLineKeepsSelections() {
        signIn("13800000001");
        ExecutorApi.Executor added = new ExecutorApi.Executor();
        added.id = 9;
        added.name = "孙师傅";
        added.managerId = 1;
        // subItemIds 11 matches the first group's subItemTypeId in LINE, so after the reload this
        // executor appears in that group.
        added.subItemIds = Arrays.asList(11);
        server.api(ExecutorApi.class).executors.add(added);
        // The line extra makes the refresh reload executors by line.
        SelectWorkerActivity activity = open(intent(LINE, true).putExtra("line", 1));
        row(activity, 2).performClick(); // 周师傅
        EventBus.getDefault().post("refreshEmployee");
        waitForHttp();
        // The reload adds the new executor to the first group and another to the second, while the
        // earlier tap survives.
        assertEquals(Arrays.asList("点焊", "刘师傅", "周师傅", "孙师傅", "总装", "吴师傅", "郑师傅"), rows(activity));
        List<FlowWorkflowEmployeeResponseVO> result = confirm(activity);
        List<ManageEmployeeVO> weld = result.get(0).getEmployeeList();
        // Only the tapped executor is selected in the first group; the added one stays unselected.
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(weld.get(0).isSelect(), weld.get(1).isSelect(), weld.get(2).isSelect()));
        assertTrue(result.get(1).getEmployeeList().get(0).isSelect());
    }

    @Test
    public void refreshByTaskNameSelectsTheFirstExecutors() {
        signIn("13800000001");
        // With an empty voList and no line extra, the refresh loads the groups by task name.
        SelectWorkerActivity activity = open(intent("[]", true));
        EventBus.getDefault().post("refreshEmployee");
        waitForHttp();
        assertEquals(Arrays.asList("点焊", "刘师傅", "周师傅", "氩弧焊", "刘师傅"), rows(activity));
        List<FlowWorkflowEmployeeResponseVO> result = confirm(activity);
        // After that reload the first executor of a group is preselected and the rest are not.
        assertTrue(result.get(0).getEmployeeList().get(0).isSelect());
        assertTrue(!result.get(0).getEmployeeList().get(1).isSelect());
    }
}
