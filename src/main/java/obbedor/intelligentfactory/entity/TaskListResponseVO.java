/*
 * One task-list answer; WorkFragment gives the list to TaskItemAdapter and posts the two counts in
 * a TaskCountBus keyed "taskList".
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// GET /factory_api/task/app/list: the two counts of the category and the tasks asked for.
public class TaskListResponseVO {
    private int unStartCount;
    private int completeCount;
    private List<TaskItem> list;

    public int getUnStartCount() {
        return unStartCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public List<TaskItem> getList() {
        return list;
    }
}
