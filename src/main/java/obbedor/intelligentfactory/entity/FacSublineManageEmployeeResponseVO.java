/*
 * Read-only response entry pairing one sub-item (its id, name and parent item id) with the
 * ManageEmployeeVO executors listed under it. No setters exist, so it comes only from
 * deserialization.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// One sub-item of a work item with its executors (manage_employee/app/item/list).
public class FacSublineManageEmployeeResponseVO {
    private int subItemId;
    private int itemId;
    private String subItemName;
    private List<ManageEmployeeVO> employeeList;

    public int getSubItemId() {
        return subItemId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public List<ManageEmployeeVO> getEmployeeList() {
        return employeeList;
    }
}
