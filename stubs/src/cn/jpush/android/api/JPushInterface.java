/*
 * Stand-in for the JPush push service SDK (a service that cannot be had here): it only keeps what it is
 * given, so that the app's calls run and a test can read the alias.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    /**
     * Does nothing here; in the JPush SDK this call starts the push service.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
