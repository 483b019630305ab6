/*
 * Holds a sub-item's name and id, both settable, plus a ManageEmployeeVO list with only a getter.
 * It is Serializable so it can travel whole in an Intent extra; the list travels with it, so
 * ManageEmployeeVO must be serializable too or writing it fails.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;
import java.util.List;

// One sub-item and the executors kept for it; handed to CreateEmployeeActivity as "subManage".
public class SubManage implements Serializable {
    private String subItemName;
    private int subItemId;
    private List<ManageEmployeeVO> employeeList;

    public String getSubItemName() {
        return subItemName;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public int getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(int subItemId) {
        this.subItemId = subItemId;
    }

    public List<ManageEmployeeVO> getEmployeeList() {
        return employeeList;
    }
}
