/*
 * Exposes the app's custom push-message permission name as a compile-time string constant.
 */
package obbedor.intelligentfactory;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="obbedor.intelligentfactory.permission.JPUSH_MESSAGE";
    }
}
