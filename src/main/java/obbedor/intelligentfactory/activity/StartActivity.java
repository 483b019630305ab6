/*
 * Shows the start layout and, after a delay, routes to TabActivity, MainActivity or LoginActivity
 * based on a first-run flag and a stored access token, skipping all of it when not the task root.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.User;
import obbedor.intelligentfactory.util.FactoryUtil;

import cn.jpush.android.api.JPushInterface;

public class StartActivity extends BaseActivity {
    /**
     * A Handler built with no arguments posts to the main thread's looper here, since the activity
     * is created on that thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        // When opened on top of an existing task, this screen finishes at once, so no delayed
        // routing is scheduled and the running screens stay as they are.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // After 3000 ms the first run goes to TabActivity. Otherwise a stored access token chooses
        // MainActivity over LoginActivity. The splash always finishes; leaving it earlier drops
        // the pending step.
        handler.postDelayed(()->{
            Intent mainIntent;
            Intent tabIntent;
            if (FactoryUtil.isFirst(StartActivity.this,"tab")){
                tabIntent = new Intent(StartActivity.this, TabActivity.class);
                startActivity(tabIntent);

            } else {
                User user = FactoryUtil.getUserMessage(StartActivity.this);
                // Before MainActivity opens, the SDK setup runs and the stored phone becomes the
                // JPush alias for this device.
                if (user.getAccessToken() != null ){
                    FactoryUtil.initSdk(getApplication(),StartActivity.this);
                    JPushInterface.setAlias(StartActivity.this, 100, user.getPhone());
                    mainIntent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                }else {
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            finish();
        },3000) ;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every callback and message this handler holds.
        handler.removeCallbacksAndMessages(null);
    }
}
