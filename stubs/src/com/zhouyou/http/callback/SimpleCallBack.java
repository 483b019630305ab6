/* Stand-in for EasyHttp's SimpleCallBack (see EasyHttp.java). */
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
