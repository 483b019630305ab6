/*
 * Every activity extending this class is reported to AppManager when it is created and removed
 * again when it is destroyed, so AppManager always learns of these screens.
 */
package obbedor.intelligentfactory.activity;

import android.app.Activity;
import android.os.Bundle;

import obbedor.intelligentfactory.util.AppManager;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
