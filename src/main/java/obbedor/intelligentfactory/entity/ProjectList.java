/*
 * Carries one project of the project list: name, count, status code, start and end times as longs,
 * and its product files. There are only getters, and id has none, so id is never read through this
 * class.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// One project of GET /factory_api/project/app/list; status 200 running, 201 paused, 300 finished.
public class ProjectList {
    private int id;
    private String projectName;
    private int count;
    private int status;
    private long startDate;
    private long endDate;
    private List<CodeFile> productFileList;

    public String getProjectName() {
        return projectName;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public List<CodeFile> getProductFileList() {
        return productFileList;
    }
}
