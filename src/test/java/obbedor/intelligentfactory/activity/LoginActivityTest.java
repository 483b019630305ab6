/*
 * Tests login against the test server: a wrong password leaves no token and keeps the screen, a
 * right one stores the server's token, sets the push alias to the phone and opens the main screen,
 * and an empty phone is stopped before any request.
 */
package obbedor.intelligentfactory.activity;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.entity.User;
import obbedor.intelligentfactory.util.FactoryUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends FactoryTestCase {

    /**
     * Fills both fields, taps commit and waits for any request, so every test inspects the settled
     * screen.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.commit).performClick();
        waitForHttp();
        return activity;
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = login("13800000001", "000000");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // getUserMessage returns a user even when nobody has signed in; only its token is null.
        assertNull(FactoryUtil.getUserMessage(app).getAccessToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rightPasswordStoresTokenAndOpensMain() {
        LoginActivity activity = login("13800000002", "123456");
        User user = FactoryUtil.getUserMessage(app);
        // Resolving the stored token on the server shows it was issued for this phone.
        assertEquals("13800000002", server.employees.byToken(user.getAccessToken()).phone);
        assertEquals("13800000002", JPushInterface.getAlias());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsNotSent() {
        // A request would be refused by the server, whose message would replace the toast.
        LoginActivity activity = login("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
