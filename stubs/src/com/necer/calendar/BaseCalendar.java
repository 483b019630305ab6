/*
 * Stand-in for the month calendar view library (com.necer), which no registry serves.
 * A month grid (weeks from Monday, six rows of seven cells). It selects today when it is first shown and
 * then a tapped day of the shown month; toLastPager/toNextPager page a month back or on (selecting today
 * in today's month, else the 1st). Each change is reported to the OnCalendarChangedListener. Every day of
 * the shown month is drawn by the CalendarPainter; notifyCalendar() redraws. Dates by joda-time.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

public class BaseCalendar extends View {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    /** The 1st of the shown month. */
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private LocalDate selected;
    private final RectF cell = new RectF();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    /** Redraws the month, e.g. after the painter's data changed. */
    public void notifyCalendar() {
        invalidate();
    }

    public void toLastPager() {
        page(-1);
    }

    public void toNextPager() {
        page(1);
    }

    private void page(int months) {
        LocalDate target = month.plusMonths(months);
        LocalDate today = new LocalDate();
        select(today.withDayOfMonth(1).equals(target) ? today : target);
    }

    private void select(LocalDate date) {
        if (date.equals(selected)) {
            return;
        }
        selected = date;
        month = date.withDayOfMonth(1);
        invalidate();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (selected == null) {
            select(new LocalDate());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * ROWS / COLUMNS, heightMeasureSpec));
    }

    /** The date in that cell of the grid (it may lie outside the shown month). */
    private LocalDate dateAt(int row, int column) {
        return month.minusDays(month.getDayOfWeek() - 1).plusDays(row * COLUMNS + column);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calendarPainter == null) {
            return;
        }
        float width = getWidth() / (float) COLUMNS;
        float height = getHeight() / (float) ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                LocalDate date = dateAt(row, column);
                if (date.getMonthOfYear() == month.getMonthOfYear()) {
                    cell.set(column * width, row * height, (column + 1) * width, (row + 1) * height);
                    calendarPainter.onDrawDay(canvas, cell, date, date.equals(selected));
                }
            }
        }
    }

    /**
     * Only taps are handled here; there is no swipe between months as in the library's paged
     * calendar, so the month changes only through a tap in it or toLastPager/toNextPager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() * COLUMNS / getWidth());
            int row = (int) (event.getY() * ROWS / getHeight());
            if (column >= 0 && column < COLUMNS && row >= 0 && row < ROWS) {
                LocalDate date = dateAt(row, column);
                if (date.getMonthOfYear() == month.getMonthOfYear()) {
                    select(date);
                }
            }
            performClick();
        }
        return true;
    }
}
