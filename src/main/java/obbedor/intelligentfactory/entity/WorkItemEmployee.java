/*
 * Holds only nested types; an employee row is reached as
 * WorkItemEmployee.WorkItemListBean.EmployeeListBean and exposes its id and name through getters.
 */
package obbedor.intelligentfactory.entity;

// Holder of the employee rows: an employee who may be made responsible for a hidden trouble.
public class WorkItemEmployee {

    public static class WorkItemListBean {

        public static class EmployeeListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
