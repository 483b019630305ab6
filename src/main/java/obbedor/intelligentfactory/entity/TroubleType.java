/*
 * A code and description pair with getters only, so it is read here but never changed.
 */
package obbedor.intelligentfactory.entity;

// A kind of hidden trouble: its code and its name.
public class TroubleType {
    private int value;
    private String desc;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
