/*
 * Tests two dialogs shown over a plain Activity. RemindTextDialog calls its commit listener when
 * committed and closes on cancel. RemindDialog closes when its single button is clicked.
 */
package obbedor.intelligentfactory.view.dialog;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemindDialogsTest extends FactoryTestCase {

    @Test
    public void remindTextDialogCommitsAndCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RemindTextDialog dialog = new RemindTextDialog(activity, true);
        // A one-element array lets the lambda set a flag, since a captured local must be
        // effectively final.
        boolean[] committed = {false};
        dialog.setOnCommitListener(() -> committed[0] = true);
        dialog.show();
        dialog.setContent("确定删除吗？");
        dialog.findViewById(R.id.dialog_commit).performClick();
        assertTrue(committed[0]);
        // The dialog is still showing right after commit, so committing alone does not close it at
        // that point.
        assertTrue(dialog.isShowing());
        // Pending main-looper work from the commit runs before cancel is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void remindDialogButtonDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RemindDialog dialog = new RemindDialog(activity, false, R.mipmap.select, "已完成", true);
        dialog.show();
        dialog.findViewById(R.id.dialog_bt).performClick();
        assertFalse(dialog.isShowing());
    }
}
