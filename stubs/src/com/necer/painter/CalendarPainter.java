/*
 * Stand-in for the month calendar view library (com.necer), which no registry serves: what the calendar
 * asks to draw. The stand-in calendar makes just this one call, once for each day of the shown month.
 */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public interface CalendarPainter {
    /** Draws one day of the shown month into its cell; selected is true for the selected day. */
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected);
}
