/*
 * A Serializable, read-only pair of a work item id and a list of sub-item ids, reached through
 * ManageEmployeeVO.getItemList.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;
import java.util.List;

// A work item of an executor and the ids of its sub-items that the executor works on.
public class EmployeeItem implements Serializable {
    private int itemId;
    private List<Integer> subItemIdList;

    public int getItemId() {
        return itemId;
    }

    public List<Integer> getSubItemIdList() {
        return subItemIdList;
    }
}
