/*
 * Write-only pair of user name and password: setters fill it, and nothing here reads it back.
 */
package obbedor.intelligentfactory.entity;

public class UserVO {
    private String userName;
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
