/*
 * Wraps the StatisticParent list that StatisticsAdapter shows as groups with their children.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// GET /factory_api/work_count/app/detail: a month's counts of one category, one group per work item.
public class FacWorkCountResponseVO {
    private List<StatisticParent> countItemList;

    public List<StatisticParent> getCountItemList() {
        return countItemList;
    }
}
