/*
 * Sets up the shared EasyHttp client once when the process starts, so the relative paths that
 * every screen requests resolve against one base URL.
 */
package obbedor.intelligentfactory;

import android.app.Application;

import com.zhouyou.http.EasyHttp;

public class FactoryApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The server address is the base_url setting in res/values/strings.xml.
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(getString(R.string.base_url));
    }
}
