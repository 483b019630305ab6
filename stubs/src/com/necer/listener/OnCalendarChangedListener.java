/*
 * Stand-in for the month calendar view library (com.necer), which no registry serves: the listener the
 * calendar calls on each change of the shown month or the selected day.
 */
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    /** month is 1..12; localDate is the selected day. */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate);
}
