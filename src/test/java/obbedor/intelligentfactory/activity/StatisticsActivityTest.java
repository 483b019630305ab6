/*
 * Tests StatisticsActivity for category 2: the month shown at start, the grouped counts the server
 * returns for it, and a switch of month through the calendar dialog's list. It also checks the
 * CalendarActivity intent built from the picked month. groups reads the adapter's group rows as
 * "name count" strings, and find walks the dialog's view tree to reach its month list and confirm
 * button.
 */
package obbedor.intelligentfactory.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsActivityTest extends FactoryTestCase {

    /**
     * getGroupView with a null convertView inflates a fresh row for each group. The strings
     * therefore come from the adapter's current data whether or not the list has laid out its
     * rows.
     */
    private static List<String> groups(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View row = adapter.getGroupView(i, false, null, list);
            groups.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.count)).getText());
        }
        return groups;
    }

    /**
     * Depth-first search that returns the first match in child order. A null text matches any
     * instance of type; a non-null text casts the view to TextView, so pass text only for TextView
     * types. Buttons extend TextView, so the confirm button is found this way.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void monthGroupsPickedMonthAndCalendar() {
        signIn("13800000002");
        Intent intent = new Intent(app, StatisticsActivity.class).putExtra("category", 2);
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
        waitForHttp();
        // The month strings are built from the same clock and format the screen is expected to
        // use, so the test holds on any date.
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        String thisMonth = month.format(calendar.getTime());
        // Pinning the day to the 1st before going back a month keeps the result in the previous
        // month and carries it across the year. For example, from 2026-01-15 it gives 2025-12.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        String lastMonth = month.format(calendar.getTime());
        TextView time = activity.findViewById(R.id.time);
        ExpandableListView list = activity.findViewById(R.id.expandable);
        assertEquals("质检统计", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(thisMonth, time.getText().toString());
        assertEquals(Arrays.asList("电机外壳 20", "转子 9", "端盖 6"), groups(list));

        activity.findViewById(R.id.calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        ListView months = find(root, ListView.class, null);
        // Thirteen entries with position 12 checked mean the list ends at the current month, so
        // position 11 is last month and position 0 is twelve months back.
        assertEquals(13, months.getCount());
        assertEquals(12, months.getCheckedItemPosition());
        // Selecting an item only checks it; the confirm click applies the month and triggers the
        // new request.
        months.performItemClick(null, 11, 11);
        find(root, TextView.class, "确定").performClick();
        waitForHttp();
        assertEquals(lastMonth, time.getText().toString());
        assertEquals(Arrays.asList("定子 12"), groups(list));

        activity.findViewById(R.id.image).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), started.getComponent().getClassName());
        // The calendar intent carries the picked month, not today's, together with the category
        // from the start intent.
        assertEquals(lastMonth, started.getStringExtra("date"));
        assertEquals(2, started.getIntExtra("category", 0));

        // a month without records shows no other month's figures under its label
        activity.findViewById(R.id.calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Position 0 is twelve months back, which the test expects to have no records. The empty
        // result shows that the previous month's groups are cleared, not left on screen.
        find(root, ListView.class, null).performItemClick(null, 0, 0);
        find(root, TextView.class, "确定").performClick();
        waitForHttp();
        assertEquals(Arrays.asList(), groups(list));
    }
}
