/*
 * Holds the fields of an account request as its caller sets them. It has only setters, so it is
 * filled and then sent as a body.
 */
package obbedor.intelligentfactory.entity;

// POST /factory_api/account_apply: a workshop's request for an account.
public class ApplyRequestVO {
    private String company;
    private String name;
    private String phone;

    public void setCompany(String company) {
        this.company = company;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
