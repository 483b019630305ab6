/*
 * Plain holder of a string key and value plus an int page index, each set separately. All three
 * stay null or 0 until set.
 */
package obbedor.intelligentfactory.entity;

// An EventBus message: a key, a value and the page it concerns.
public class BusMessage {
    private String key;
    private String value;
    private int current;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
