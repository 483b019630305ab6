/*
 * Tests the rename screen: a one-character name is refused before sending, while an accepted
 * rename reaches the server, refreshes an open settings screen and finishes both screens.
 */
package obbedor.intelligentfactory.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangeNameActivityTest extends FactoryTestCase {

    /**
     * The intent always carries the same old name; the new name is typed and submitted, and the
     * request is awaited.
     */
    private ChangeNameActivity rename(String name) {
        Intent intent = new Intent(app, ChangeNameActivity.class).putExtra("name", "张经理");
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        activity.findViewById(R.id.confirm).performClick();
        waitForHttp();
        return activity;
    }

    @Test
    public void oneCharacterIsRefused() {
        signIn("13800000001");
        ChangeNameActivity activity = rename("王");
        assertEquals("姓名长度必须是2-20位", ShadowToast.getTextOfLatestToast());
        // The server still holds the old name, so nothing was changed there.
        assertEquals("张经理", server.employees.byPhone("13800000001").name);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void renameRefreshesAndClosesSettings() {
        signIn("13800000001");
        Intent intent = new Intent(app, SettingActivity.class).putExtra("company", "旧车间");
        // Opened and loaded first so it is alive when the rename is announced; its company extra
        // differs from the server's value, so a reload becomes visible.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        waitForHttp();
        ChangeNameActivity activity = rename("王小明");
        assertEquals("王小明", server.employees.byPhone("13800000001").name);
        // The refreshPerson message made the settings screen reload the company from the server.
        assertEquals("一号车间", ((TextView) setting.findViewById(R.id.companyName)).getText().toString());
        assertEquals("王小明", ((TextView) setting.findViewById(R.id.myName)).getText().toString());
        // Both screens finish after a successful rename.
        assertTrue(setting.isFinishing());
        assertTrue(activity.isFinishing());
    }
}
