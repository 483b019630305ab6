/*
 * Drives the three password screens under Robolectric against the fake server and checks what each
 * one leaves behind. setPassword and submit fill the password field, click commit and wait for the
 * HTTP round trip. Tests then read the stored password back from server.employees, the next
 * started activity and whether the screen is finishing. The change and completion screens read the
 * user that signIn stored, so signIn must run before their activities are built.
 */
package obbedor.intelligentfactory.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.util.FactoryUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SetPassword, ChangePassword and PasswordComplete. */
public class PasswordActivitiesTest extends FactoryTestCase {

    /**
     * Sets the text before clicking commit so the click sends the entered value. It does not wait
     * for the request, so callers follow it with waitForHttp.
     */
    private static void submit(Activity activity, String password) {
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.commit).performClick();
    }

    private SetPasswordActivity setPassword(String phone) {
        Intent intent = new Intent(app, SetPasswordActivity.class).putExtra("phone", phone);
        // setup() takes the activity through create, start and resume, so its views exist before
        // submit looks them up by id.
        SetPasswordActivity activity = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        submit(activity, "654321");
        // Without this wait the assertions would run before the server's reply reaches the
        // activity.
        waitForHttp();
        return activity;
    }

    @Test
    public void setPasswordStoresItAndOpensComplete() {
        SetPasswordActivity activity = setPassword("13800000002");
        // The entered password must land on the server record for the phone passed in the intent.
        assertEquals("654321", server.employees.byPhone("13800000002").password);
        assertEquals(PasswordCompleteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // On success the screen finishes itself, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setPasswordOfUnknownPhoneShowsMessageAndStays() {
        // This phone is not on the server, so a toast is expected, no navigation happens and the
        // screen stays open.
        SetPasswordActivity activity = setPassword("13899999999");
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changePasswordOfStoredPhone() {
        // The change screen fills its phone field from the signed-in user, so signIn must come
        // first.
        signIn("13800000003");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertEquals("13800000003", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        submit(activity, "abc123");
        waitForHttp();
        assertEquals("abc123", server.employees.byPhone("13800000003").password);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PasswordCompleteActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is missing, so reading 1 proves the
        // change flow set type.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void completeClearsSignInAndOpensLogin() {
        signIn("13800000001");
        PasswordCompleteActivity activity = Robolectric.buildActivity(PasswordCompleteActivity.class).setup().get();
        activity.findViewById(R.id.bt).performClick();
        // The click must clear the access token stored by signIn, so a null here shows the user
        // was signed out.
        assertNull(FactoryUtil.getUserMessage(app).getAccessToken());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
