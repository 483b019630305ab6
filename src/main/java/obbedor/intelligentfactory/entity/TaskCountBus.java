/*
 * Immutable event: all five values are set once in the constructor and only read afterwards.
 * ProjectFragment posts it as "projectList" and WorkFragment as "taskList". Position is the
 * posting page (0 or 1), and category is the one sent with that request, which may not be the
 * category in use when the event is read.
 */
package obbedor.intelligentfactory.entity;

// Posted by a list page after each answer: its page, the two counts and the category they belong to.
public class TaskCountBus {
    private final String key;
    private final int position;
    private final int unStartCount;
    private final int completeCount;
    private final String category;

    public TaskCountBus(String key, int position, int unStartCount, int completeCount, String category) {
        this.key = key;
        this.position = position;
        this.unStartCount = unStartCount;
        this.completeCount = completeCount;
        this.category = category;
    }

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    public int getUnStartCount() {
        return unStartCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public String getCategory() {
        return category;
    }
}
