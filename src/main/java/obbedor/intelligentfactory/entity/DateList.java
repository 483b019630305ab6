/*
 * Read-only list of DayListBean entries, one per day, each holding a day string and a count. It is
 * filled by deserialization, since no setters exist.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// GET /factory_api/work_count/app/day/count: each day ("yyyy-MM-dd") of a month with its summed count.
public class DateList {
    private List<DayListBean> dayList;

    public List<DayListBean> getDayList() {
        return dayList;
    }

    public static class DayListBean {
        private String day;
        private int count;

        public String getDay() {
            return day;
        }

        public int getCount() {
            return count;
        }
    }
}
