/* Stand-in for EasyHttp's ApiException (see EasyHttp.java): the server's code and msg, or an HTTP/IO failure. */
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
