/*
 * Tests the month calendar screen for a signed-in employee: which days carry a dot, which records
 * are listed for the selected day, and what paging back a month shows. Day cells are hit by
 * synthesized touch events at coordinates computed from the grid, and the painter's list of dotted
 * days is read by reflection.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.necer.calendar.EmuiCalendar;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CalendarActivityTest extends FactoryTestCase {

    /**
     * Returns "name count" for each row currently attached as a child view, so only laid-out rows
     * are seen, not every adapter item.
     */
    private static List<String> rows(RecyclerView recycler) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.count)).getText());
        }
        return rows;
    }

    /** Taps that day in the stand-in calendar's grid (weeks from Monday, six rows of seven cells). */
    private static void tap(EmuiCalendar calendar, LocalDate day) {
        // Zero-based cell index: the weekday of the 1st (Joda, Monday = 1) minus one is its column
        // in the first row, then days follow in order; for a month starting on Wednesday (3), day
        // 15 gives 2 + 14 = 16, row 2, column 2.
        int cell = day.withDayOfMonth(1).getDayOfWeek() - 1 + day.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * calendar.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void marksDaysListsSelectedDayAndPagesBack() {
        signIn("13800000002");
        LocalDate today = new LocalDate();
        Intent intent = new Intent(app, CalendarActivity.class)
                .putExtra("date", today.toString("yyyy-MM")).putExtra("category", 2);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        waitForHttp();
        Object painter = ReflectionHelpers.getField(activity, "customPainter");
        // Kept as a live reference: the later asserts on it rely on the painter adding the
        // previous month's days to this same list.
        List<String> points = ReflectionHelpers.getField(painter, "pointList");
        assertEquals(new HashSet<>(Arrays.asList(today.toString(), today.withDayOfMonth(1).toString(),
                today.withDayOfMonth(15).toString())), new HashSet<>(points));
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals("电机外壳 20", rows(recycler).get(0));

        EmuiCalendar calendar = activity.findViewById(R.id.calendar);
        // Tapping the 15th when today is the 15th would not change the selection, so the 1st is
        // tapped then, with its own expected row.
        boolean onFifteenth = today.getDayOfMonth() == 15;
        tap(calendar, today.withDayOfMonth(onFifteenth ? 1 : 15));
        waitForHttp();
        assertEquals(Arrays.asList(onFifteenth ? "转子 4" : "端盖 6"), rows(recycler));

        // Pages back one month; the month title and the dotted days are checked afterwards.
        activity.findViewById(R.id.last).performClick();
        waitForHttp();
        LocalDate previous = today.minusMonths(1);
        assertEquals(previous.getYear() + "年" + previous.getMonthOfYear() + "月",
                ((TextView) activity.findViewById(R.id.current_month)).getText().toString());
        // the 1st of that month is selected, a day without records: no other day's rows stay
        assertEquals(Collections.emptyList(), rows(recycler));
        assertTrue(points.contains(previous.withDayOfMonth(10).toString()));
        assertTrue(points.contains(previous.withDayOfMonth(20).toString()));
    }
}
