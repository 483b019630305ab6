/*
 * Tests of the account application screen against the test server: a missing workshop name is
 * rejected before sending, a valid form is stored and its dialog ends the screen, and a second
 * form from the same phone gets the server's refusal.
 */
package obbedor.intelligentfactory.activity;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import factoryserver.ApplyApi;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;
import obbedor.intelligentfactory.view.dialog.ApplyDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyActivityTest extends FactoryTestCase {

    /**
     * Opens the screen and fills all three fields, with only the workshop name varying; the commit
     * click is left to each test.
     */
    private ApplyActivity fill(String company) {
        ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_company)).setText(company);
        ((EditText) activity.findViewById(R.id.edit_contract)).setText("刘工");
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13900000000");
        return activity;
    }

    @Test
    public void emptyWorkshopNameIsNotSent() {
        ApplyActivity activity = fill("");
        activity.findViewById(R.id.commit).performClick();
        // Waiting first means a request, had one been sent, would already be stored when the empty
        // check runs.
        waitForHttp();
        assertEquals("请输入申请车间名称", ShadowToast.getTextOfLatestToast());
        assertTrue(server.api(ApplyApi.class).applications.isEmpty());
    }

    @Test
    public void applicationIsStoredAndDialogClosesScreen() {
        ApplyActivity activity = fill("三号车间");
        activity.findViewById(R.id.commit).performClick();
        waitForHttp();
        ApplyApi.Application stored = server.api(ApplyApi.class).applications.get(0);
        assertEquals("三号车间", stored.company);
        assertEquals("13900000000", stored.phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ApplyDialog);
        dialog.findViewById(R.id.dialog_bt).performClick();
        // Dialog delivers its dismiss callbacks through a message, so the looper is idled before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondApplicationFromSamePhoneShowsServerMessage() {
        // The first application from this phone is accepted; the second screen reuses the same
        // phone number with another workshop.
        fill("三号车间").findViewById(R.id.commit).performClick();
        waitForHttp();
        ApplyActivity second = fill("四号车间");
        second.findViewById(R.id.commit).performClick();
        waitForHttp();
        assertEquals("该手机号已提交过申请", ShadowToast.getTextOfLatestToast());
        // Still one application, so the refused one was not stored.
        assertEquals(1, server.api(ApplyApi.class).applications.size());
        assertTrue(!second.isFinishing());
    }
}
