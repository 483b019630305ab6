/*
 * Write-only body: each field has a setter and no getter, and an unset int stays 0 and an unset
 * string stays null.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// POST /factory_api/hidden_trouble: a reported hidden trouble. level 1 低, 2 中, 3 高; fileList the uploaded photos' ids.
public class HiddenTroubleRequestVO {
    private int type;
    private String date;
    /**
     * Id of the responsible employee; 0 if none was set.
     */
    private int employeeId;
    /**
     * Ids of photos already uploaded, so the uploads must finish before this body is built.
     */
    private List<Integer> fileList;
    private int level;
    private String measures;
    private String remark;
    private String place;

    public void setType(int type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setFileList(List<Integer> fileList) {
        this.fileList = fileList;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMeasures(String measures) {
        this.measures = measures;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
