/*
 * Unit tests of FactoryUtil's plan-date and month-range helpers and of MyInputFilter. The
 * Robolectric runner is needed only for Android classes such as SpannableStringBuilder.
 */
package obbedor.intelligentfactory.util;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;

import obbedor.intelligentfactory.entity.MyInputFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FactoryRulesTest {

    /**
     * Months are 1-based here and converted to Calendar's 0-based field. Noon local time keeps the
     * date the same whatever the time zone offset, and the milliseconds left from now do not
     * affect a date-only format.
     */
    private static long day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, 12, 0, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void planDatesDropTheEndYearOnlyWithinOneYear() {
        // When both dates share a year, the end date loses its year ("04-15"). Across a year
        // boundary both dates keep their full form.
        assertEquals("2026-03-01-04-15", FactoryUtil.matchTime(day(2026, 3, 1), day(2026, 4, 15)));
        assertEquals("2026-12-20-2027-01-05", FactoryUtil.matchTime(day(2026, 12, 20), day(2027, 1, 5)));
    }

    @Test
    public void monthsBetweenIncludeBothEndsAcrossTheYear() throws ParseException {
        // Both ends are included, and December rolls to January, so November to January gives
        // three months.
        assertEquals(Arrays.asList("2025-11", "2025-12", "2026-01"), FactoryUtil.getMonthBetween("2025-11", "2026-01"));
    }

    @Test
    public void inputFilterDropsEmojiAndKeepsOtherText() {
        MyInputFilter filter = new MyInputFilter();
        // The emoji is a surrogate pair. The filter returns the text without it, and returns null
        // when nothing needs removing, which InputFilter takes as keeping the input unchanged.
        String typed = "车间\uD83D\uDE00A1";
        assertEquals("车间A1", filter.filter(typed, 0, typed.length(), new SpannableStringBuilder(), 0, 0).toString());
        assertNull(filter.filter("车间A1", 0, 4, new SpannableStringBuilder(), 0, 0));
    }
}
