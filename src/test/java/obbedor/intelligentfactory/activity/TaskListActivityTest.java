/*
 * Tests TaskListActivity for an employee whose role ids each test sets. It checks the position
 * list built from those roles, the pending and finished pages in a ViewPager with their tab
 * counts, switching position, the visitor case without menu or search, and searching tasks. Rows
 * and tab titles are read through MainActivityTest's static helpers.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskListActivityTest extends FactoryTestCase {

    private TaskListActivity open(Integer... roles) {
        // The seeded employee's roles are replaced before signIn, so the employee info the screen
        // fetches carries exactly these ids. Arrays.asList gives a fixed-size list.
        server.employees.byPhone("13800000001").roleIds = Arrays.asList(roles);
        signIn("13800000001");
        TaskListActivity activity;
        // The server answers once the screen is drawn, as over a network (see MainActivityTest).
        synchronized (server) {
            activity = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        }
        waitForHttp();
        return activity;
    }

    private static List<String> tasks(TaskListActivity activity, int page) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // page 0 is the pending tab and page 1 the finished tab. The page's fragment must already
        // exist for getView to be non-null.
        View view = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page).getView();
        return MainActivityTest.texts((RecyclerView) view.findViewById(R.id.recycler), R.id.name);
    }

    @Test
    public void firstPositionListsItsUnfinishedTasksAndCounts() {
        TaskListActivity activity = open(3, 8);
        View root = activity.getWindow().getDecorView();
        // Roles 3 and 8 give two positions in this order, and the first is selected when the
        // screen opens.
        assertEquals(Arrays.asList("生产", "入库"), MainActivityTest.texts(MainActivityTest.positions(root), R.id.name));
        assertEquals("生产", MainActivityTest.text(root, R.id.position_name));
        assertEquals(Arrays.asList("下料", "焊接"), tasks(activity, 0));
        // The pending count of 2 matches the two tasks listed on page 0.
        assertEquals("待处理(2) / 已完成(1)", MainActivityTest.tabs(root));
    }

    @Test
    public void choosingStorageReloadsBothPages() {
        TaskListActivity activity = open(3, 8);
        View root = activity.getWindow().getDecorView();
        // Clicking the second position row reloads both pages, so the tab counts switch to one
        // pending and two finished.
        MainActivityTest.positions(root).getChildAt(1).performClick();
        waitForHttp();
        assertEquals("入库", MainActivityTest.text(root, R.id.position_name));
        assertEquals(Arrays.asList("成品入库"), tasks(activity, 0));
        assertEquals(Arrays.asList("半成品入库", "配件入库"), tasks(activity, 1));
        assertEquals("待处理(1) / 已完成(2)", MainActivityTest.tabs(root));
    }

    @Test
    public void visitorHasNoMenuAndNoSearch() {
        // UserInfo.isVisitor is static and outlives a test, so it is cleared first. The final
        // assert can then only pass if the screen set it for role 13.
        UserInfo.isVisitor = false;
        TaskListActivity activity = open(13);
        assertEquals(View.GONE, activity.findViewById(R.id.menu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.search).getVisibility());
        assertTrue(UserInfo.isVisitor);
    }

    @Test
    public void searchListsMatchingTasksOfThePosition() {
        open(3, 8).findViewById(R.id.search).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.edit)).setText("焊");
        search.findViewById(R.id.search).performClick();
        waitForHttp();
        // Only tasks of the current position whose names contain the typed text are listed, in the
        // server's order.
        assertEquals(Arrays.asList("焊接", "焊缝打磨"), MainActivityTest.texts(search.findViewById(R.id.recycler), R.id.name));
    }
}
