/* Part of the stand-in factory server (see FactoryServer.java): an answer with a non-zero code. */
package factoryserver;

public class Fail extends Exception {
    public final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }

    /** An answer with code 1 and the given message: the ordinary refusal. */
    public Fail(String message) {
        this(1, message);
    }
}
