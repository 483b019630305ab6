/* Stand-in for EasyHttp's HttpLog (see EasyHttp.java). */
package com.zhouyou.http.utils;

import android.util.Log;

public final class HttpLog {
    private HttpLog() {
    }

    public static void i(String message) {
        Log.i("EasyHttp", message);
    }
}
