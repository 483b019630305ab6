/*
 * Holds the signed-in employee's name, company and role ids, read through getters only.
 */
package obbedor.intelligentfactory.entity;

import java.util.List;

// GET /factory_api/employee/app/info
public class UserInfo {
    /**
     * Static, so these flags belong to the whole process, not to one answer, and are false until
     * set.
     */
    public static boolean isVisitor;
    public static boolean isMover;
    private String name;
    private String companyName;
    private List<Integer> roleIds;

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }
}
