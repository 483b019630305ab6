/* Stand-in for EasyHttp's IProgressDialog (see EasyHttp.java). */
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
