/*
 * One task row; name, product name and count can be read, while id and status have no getters, so
 * nothing reads them through this class.
 */
package obbedor.intelligentfactory.entity;

// One task of GET /factory_api/task/app/list; status 0 unfinished, 1 finished.
public class TaskItem {
    private int id;
    private String name;
    private String productName;
    private int count;
    private int status;

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public int getCount() {
        return count;
    }
}
