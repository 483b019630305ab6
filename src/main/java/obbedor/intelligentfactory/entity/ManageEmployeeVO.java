/*
 * Serializable, so executors and their select flags can be put into an Intent or Bundle. select is
 * the only field with a setter, and SelectWorkerAdapter flips it on the shared instances.
 */
package obbedor.intelligentfactory.entity;

import java.io.Serializable;
import java.util.List;

// An executor (a worker managed by an employee) as the server lists it; select is the pickers' flag.
public class ManageEmployeeVO implements Serializable {
    private int id;
    private String name;
    private String phone;
    private boolean select;
    private boolean myEmployee;
    private int itemId;
    private int sublineWorkItemId;
    /**
     * Work items of this executor, each with the sub-item ids it covers.
     */
    private List<EmployeeItem> itemList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMyEmployee() {
        return myEmployee;
    }

    public List<EmployeeItem> getItemList() {
        return itemList;
    }
}
