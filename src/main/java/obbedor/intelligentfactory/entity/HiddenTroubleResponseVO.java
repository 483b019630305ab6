/*
 * Read-only view of a stored trouble. The type comes as text in typeDesc and the employee as
 * employeeName, where the request sends ids.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// GET /factory_api/hidden_trouble/{id}: a stored hidden trouble, its type and responsible employee resolved.
public class HiddenTroubleResponseVO {
    private String remark;
    private String place;
    private String typeDesc;
    /**
     * Uses the same scale as the request's level: 1, 2 or 3.
     */
    private int level;
    private String employeeName;
    private String measures;
    private String date;
    /**
     * Photo file ids as numbers; turning them into images is left to the caller.
     */
    private List<Integer> fileList;

    public String getRemark() {
        return remark;
    }

    public String getPlace() {
        return place;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getLevel() {
        return level;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getMeasures() {
        return measures;
    }

    public String getDate() {
        return date;
    }

    public List<Integer> getFileList() {
        return fileList;
    }
}
