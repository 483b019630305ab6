/*
 * Unlike the other response types, it has setters for all fields, so groups can also be built or
 * changed on the client. SelectWorkerAdapter reads subName and employeeList and flips open.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;
import java.util.List;

// One sub-item of a line (a group in SelectWorkerActivity) with the executors that can work on it.
public class FlowWorkflowEmployeeResponseVO implements Serializable {
    /**
     * Client-side expand state. It is false by default, so every group starts closed;
     * SelectWorkerAdapter toggles it and lists executors only while it is true.
     */
    private boolean open;
    private int subItemId;
    private int subItemTypeId;
    private int itemId;
    private String subName;
    /**
     * Executors shown under the group. Null is allowed, and the adapter then shows the header
     * alone.
     */
    private List<ManageEmployeeVO> employeeList;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(int subItemId) {
        this.subItemId = subItemId;
    }

    public int getSubItemTypeId() {
        return subItemTypeId;
    }

    public void setSubItemTypeId(int subItemTypeId) {
        this.subItemTypeId = subItemTypeId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public List<ManageEmployeeVO> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<ManageEmployeeVO> employeeList) {
        this.employeeList = employeeList;
    }
}
