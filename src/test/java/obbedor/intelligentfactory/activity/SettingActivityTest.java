/*
 * Robolectric tests of SettingActivity. Each test signs in through FactoryTestCase, then builds
 * the screen from an intent carrying a name, company, phone and factory id, and waits for the test
 * server's HTTP answers. It then checks the shown text, which screen each row starts and with what
 * extras, the unread-notice dot, and what happens when the stored sign-in is rejected. The last
 * test builds MyGroupActivity with no extras, so its company text can only come from the server.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import factoryserver.NoticeApi;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.FactoryUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends FactoryTestCase {

    /**
     * Runs the activity through create, start and resume with the four extras, then waits for the
     * requests it sent on start. Callers that need a valid token call signIn first, because the
     * screen's requests go out during setup.
     */
    private ActivityController<SettingActivity> open() {
        Intent intent = new Intent(app, SettingActivity.class).putExtra("name", "张经理")
                .putExtra("company", "一号车间").putExtra("phone", "13800000001").putExtra("currentFactoryId", 7);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        waitForHttp();
        return controller;
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row and returns the intent it started. */
    private static Intent click(SettingActivity activity, int id) {
        // Running the main looper's pending tasks lets any work the click posted finish before the
        // started intent is read. getNextStartedActivity removes the intent it returns, so each
        // row's intent is read exactly once and later clicks see only their own.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // getComponent() is null for an implicit intent and the intent itself is null when nothing
        // started, so either case fails here with an exception rather than a mismatch.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsExtrasAndEachRowOpensItsScreen() {
        signIn("13800000001");
        SettingActivity activity = open().get();
        assertEquals("张经理", text(activity, R.id.myName));
        assertEquals("一号车间", text(activity, R.id.companyName));
        assertEquals("13800000001", text(activity, R.id.myPhone));

        Intent intent = click(activity, R.id.setName);
        assertOpens(ChangeNameActivity.class, intent);
        assertEquals("张经理", intent.getStringExtra("name"));
        assertOpens(ChangePasswordActivity.class, click(activity, R.id.setPassword));
        intent = click(activity, R.id.my_group);
        assertOpens(MyGroupActivity.class, intent);
        // The 7 comes from open's intent, and the default of 0 makes a dropped extra fail instead
        // of passing by chance.
        assertEquals(7, intent.getIntExtra("currentFactoryId", 0));
        assertOpens(FunctionInfoActivity.class, click(activity, R.id.info));
        assertOpens(FeedbackActivity.class, click(activity, R.id.feedback));
        intent = click(activity, R.id.protocol);
        assertOpens(WebViewActivity.class, intent);
        assertEquals("http://web.example/app/service", intent.getStringExtra("url"));
        assertEquals("用户协议", intent.getStringExtra("titleName"));
        // The policy row's target class is not checked, only its url and title extras.
        intent = click(activity, R.id.policy);
        assertEquals("http://web.example/app/policy", intent.getStringExtra("url"));
        assertEquals("隐私政策", intent.getStringExtra("titleName"));
    }

    @Test
    public void dotFollowsTheUnreadNoticeCount() {
        signIn("13800000001");
        ActivityController<SettingActivity> controller = open();
        // The dot starts VISIBLE because the seeded notices count as unread for the signed-in
        // user.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.point).getVisibility());
        for (NoticeApi.Notice notice : server.api(NoticeApi.class).notices) {
            notice.readBy.add(1);
        }
        // After every notice is marked read by id 1, pausing and resuming relies on the screen
        // asking for the count again on resume. The dot must become INVISIBLE, not GONE.
        controller.pause().resume();
        waitForHttp();
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.point).getVisibility());
    }

    @Test
    public void expiredSignInOpensLogin() {
        signIn("13800000001");
        // After server.reset() the test expects the server to reject the token signIn stored. The
        // screen's first request must then show the expired-login toast, clear the stored token
        // and start LoginActivity.
        server.reset();
        SettingActivity activity = open().get();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(FactoryUtil.getUserMessage(app).getAccessToken());
        assertOpens(LoginActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myGroupShowsTheCompanyFromTheServer() {
        signIn("13800000004");
        MyGroupActivity activity = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        waitForHttp();
        assertEquals("二号车间", ((TextView) activity.findViewById(R.id.companyName)).getText().toString());
    }
}
