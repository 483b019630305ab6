/*
 * The FragmentActivity counterpart of BaseActivity: screens that host fragments are added to
 * AppManager on creation and removed on destruction, so they are tracked in the same way.
 */
package obbedor.intelligentfactory.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import obbedor.intelligentfactory.util.AppManager;

public class BaseFragmentActivity extends FragmentActivity {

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
