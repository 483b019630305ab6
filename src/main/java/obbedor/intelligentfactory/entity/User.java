/*
 * Holds the three values FactoryUtil keeps in the "user" preferences. getUserMessage builds a
 * fresh object on every call, so changes to one have no effect until it is passed to
 * saveUserMessage.
 */
package obbedor.intelligentfactory.entity;

// The signed-in user as stored on the device (FactoryUtil.getUserMessage).
public class User {
    private String accessToken;
    private String phone;
    private String name;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
