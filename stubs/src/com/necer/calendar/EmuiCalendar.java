/*
 * Stand-in for the month calendar view library (com.necer), which no registry serves: the month calendar
 * view that the layouts use. All its work is done in BaseCalendar.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class EmuiCalendar extends BaseCalendar {

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
