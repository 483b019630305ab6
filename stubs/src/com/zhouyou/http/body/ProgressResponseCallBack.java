/* Stand-in for EasyHttp's ProgressResponseCallBack (see EasyHttp.java): upload progress, on a worker thread. */
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
