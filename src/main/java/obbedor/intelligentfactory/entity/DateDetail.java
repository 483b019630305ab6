/*
 * A two-level tree of named counts: the outer list holds CountItemListBeanX entries, each with its
 * own list of CountItemListBean leaves.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// GET /factory_api/work_count/app/day/detail: one day's counts, one item per work item with its sub-items.
public class DateDetail {
    private List<CountItemListBeanX> countItemList;

    public List<CountItemListBeanX> getCountItemList() {
        return countItemList;
    }

    /**
     * A work item with its count and the CountItemListBean sub-items under it.
     */
    public static class CountItemListBeanX {
        private String name;
        private int count;
        private List<CountItemListBean> countItemList;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public List<CountItemListBean> getCountItemList() {
            return countItemList;
        }
    }

    /**
     * A leaf entry: one sub-item's name and count, with no further nesting.
     */
    public static class CountItemListBean {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
