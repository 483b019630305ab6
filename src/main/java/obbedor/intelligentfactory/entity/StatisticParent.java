/*
 * Holds a named work item with its count and a list of sub-item entries; only that list can be
 * replaced afterwards, through its setter.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// A work item with its summed count and its sub-items' counts.
public class StatisticParent {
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

    public void setCountItemList(List<CountItemListBean> countItemList) {
        this.countItemList = countItemList;
    }

    /**
     * A sub-item entry: a name and a count, with getters only, so it is read but never changed
     * here.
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
