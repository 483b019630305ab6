/*
 * Wraps one project-list answer; ProjectFragment gives the list to its adapter and forwards the
 * two counts in a TaskCountBus keyed "projectList".
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// GET /factory_api/project/app/list: the two counts of the category and the projects asked for.
public class ProjectListResponseVO {
    private int unStartCount;
    private int completeCount;
    private List<ProjectList> list;

    public int getUnStartCount() {
        return unStartCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public List<ProjectList> getList() {
        return list;
    }
}
