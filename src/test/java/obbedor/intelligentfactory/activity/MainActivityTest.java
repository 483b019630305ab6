/*
 * Tests the main screen's product list for an employee whose roles are set per test: positions,
 * title, tabs and controls follow the roles, and each of the two pages lists projects from the
 * test server. Package-visible static helpers reach into the nested fragments, lay out lists so
 * their rows exist and open the position popup. Animation durations are zeroed around each test.
 */
package obbedor.intelligentfactory.activity;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import factoryserver.ProjectApi;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends FactoryTestCase {

    /**
     * The loading rows animate in an endless chain, and Robolectric advances its clock with each
     * frame, so the looper would never be idle; with no duration each animation ends at once.
     */
    @Before
    public void endAnimationsAtOnce() {
        // setDurationScale is hidden in the platform API, so it is called through reflection.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
    }

    @After
    public void restoreAnimations() {
        // The scale is global, so it is restored for later tests.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 1f));
    }

    private MainActivity open(Integer... roles) {
        // Roles are replaced on the server's employee before sign-in, so the screen sees exactly
        // these role ids.
        server.employees.byPhone("13800000001").roleIds = Arrays.asList(roles);
        signIn("13800000001");
        MainActivity activity;
        // The server answers once the screen is drawn, as over a network: the pages that listen
        // for the category exist from the first frame.
        synchronized (server) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        waitForHttp();
        return activity;
    }

    /** The project names shown on a page of the product list. */
    static List<String> names(FragmentActivity activity, int page) {
        return texts(page(activity, page), R.id.project_name);
    }

    /** The list of a page of the product list. */
    static RecyclerView page(FragmentActivity activity, int page) {
        Fragment list = activity.getSupportFragmentManager().getFragments().get(0);
        // The first fragment holds the pager, whose FragmentPagerAdapter tags each page as
        // android:switcher:<pager id>:<position>.
        Fragment fragment = list.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page);
        return fragment.getView().findViewById(R.id.recycler);
    }

    /** The texts of the views with that id in the rows of a list. */
    static List<String> texts(RecyclerView recycler, int id) {
        // A fixed 1080 by 20000 pixel layout is tall enough for every row of these short lists to
        // be attached as a child.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText().toString());
        }
        return names;
    }

    /** Opens the position window and returns its list. */
    static RecyclerView positions(View root) {
        root.findViewById(R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView().findViewById(R.id.select_recycler);
    }

    static String tabs(View root) {
        ViewGroup indicator = root.findViewById(R.id.topIndicator);
        // Only the first two tabs are read, joined with " / ".
        return ((TextView) indicator.getChildAt(0)).getText() + " / " + ((TextView) indicator.getChildAt(1)).getText();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void productionListShowsUnfinishedProjectsAndCounts() {
        MainActivity activity = open(3);
        View root = activity.getWindow().getDecorView();
        assertEquals("生产", text(root, R.id.position_name));
        assertEquals("生产单", text(root, R.id.title));
        assertEquals(Arrays.asList("齿轮箱", "电机外壳", "电机轴承座"), names(activity, 0));
        assertEquals(Arrays.asList("传动轴"), names(activity, 1));
        // The tab labels carry the page counts: three running and one finished.
        assertEquals("执行中(3) / 已完成(1)", tabs(root));
    }

    @Test
    public void positionsAndControlsFollowRoles() {
        // Each open call signs in again and builds a new activity; earlier roots stay usable for
        // the visibility asserts below.
        View shipping = open(9).getWindow().getDecorView();
        assertEquals(Arrays.asList("发货"), texts(positions(shipping), R.id.name));
        View visitor = open(13).getWindow().getDecorView();
        assertEquals(Arrays.asList("生产", "发货"), texts(positions(visitor), R.id.name));
        assertEquals(View.GONE, visitor.findViewById(R.id.search).getVisibility());
        assertEquals(View.GONE, visitor.findViewById(R.id.project_sort).getVisibility());
        assertEquals(View.VISIBLE, shipping.findViewById(R.id.search).getVisibility());
        View mover = open(14).getWindow().getDecorView();
        assertEquals(View.GONE, mover.findViewById(R.id.tab).getVisibility());
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.tab).getVisibility());
    }

    @Test
    public void choosingShippingReloadsBothPages() {
        MainActivity activity = open(3, 9);
        View root = activity.getWindow().getDecorView();
        // Picks the second position; the title and both pages then switch to the shipping lists.
        positions(root).getChildAt(1).performClick();
        waitForHttp();
        assertEquals("发货单", text(root, R.id.title));
        assertEquals(Arrays.asList("出口电机外壳"), names(activity, 0));
        assertEquals(Arrays.asList("配件发货", "齿轮箱发货"), names(activity, 1));
        assertEquals("执行中(1) / 已完成(2)", tabs(root));
    }

    @Test
    public void descendingSortReversesThePage() {
        MainActivity activity = open(3);
        activity.findViewById(R.id.project_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The descending option reloads page 0 from the server, so the test waits for HTTP before
        // reading names.
        ShadowDialog.getLatestDialog().findViewById(R.id.sort_desc).performClick();
        waitForHttp();
        assertEquals(Arrays.asList("电机轴承座", "电机外壳", "齿轮箱"), names(activity, 0));
    }

    @Test
    public void cardWithoutFilesShowsNoOtherProjectsPictures() {
        server.api(ProjectApi.class).projects.get(1).productFileList = null; // 齿轮箱
        RecyclerView page = page(open(3), 0); // 齿轮箱, 电机外壳 (two pictures), 电机轴承座
        RecyclerView.ViewHolder card = page.getAdapter().createViewHolder(page, 0);
        // The same holder is bound to the card with pictures first and then to the one without, as
        // a recycled card would be; codeFiles must then be empty, not the earlier card's files.
        page.getAdapter().bindViewHolder(card, 1);
        page.getAdapter().bindViewHolder(card, 0);
        RecyclerView.Adapter pictures = ((RecyclerView) card.itemView.findViewById(R.id.image_recycler)).getAdapter();
        assertEquals(Collections.emptyList(), ReflectionHelpers.getField(pictures, "codeFiles"));
    }

    /** The loading rows' animation chain ends when the list arrives, and when the screen closes before it. */
    @Test
    public void loadingRowsStopWithTheirList() {
        // Runs twice: once letting the list arrive, once destroying the screen before it can.
        for (boolean close : new boolean[]{false, true}) {
            server.employees.byPhone("13800000001").roleIds = Arrays.asList(3);
            signIn("13800000001");
            Handler chain;
            synchronized (server) {
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                // The adapter's handler drives the loading animation with what = 0 messages, which
                // are pending while the lock holds back the list.
                chain = ReflectionHelpers.getField(page(main.get(), 0).getAdapter(), "handler");
                assertTrue(chain.hasMessages(0));
                if (close) {
                    // Destroyed while the lock is still held, so the list has not arrived yet.
                    main.pause().stop().destroy();
                }
            }
            waitForHttp();
            // No what = 0 message is pending in either case, so the chain has stopped.
            assertFalse(chain.hasMessages(0));
        }
    }
}
