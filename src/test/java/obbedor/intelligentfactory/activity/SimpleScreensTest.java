/*
 * Robolectric tests of screens that show local text only: the feedback character counter and
 * thanks toast, the code entry that returns a qrcode result only once text is entered, and
 * EmptyActivity's texts chosen by its type extra. Each test builds its activity with setup and
 * drives the views directly.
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
import obbedor.intelligentfactory.entity.ScanMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SimpleScreensTest extends FactoryTestCase {

    @Test
    public void feedbackCountsAndThanks() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("车间很好用");
        // The counter shows typed characters out of a 200 limit. The five-character text gives
        // "5/200", and it updates from setText alone, without a key event.
        assertEquals("5/200", ((TextView) activity.findViewById(R.id.count)).getText().toString());
        activity.findViewById(R.id.complete).performClick();
        assertEquals("您的意见已提交，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Submitting shows the toast and finishes the screen. No server request is waited for
        // here.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addCodeReturnsTheCodeOnlyWhenFilled() {
        AddCodeActivity activity = Robolectric.buildActivity(AddCodeActivity.class).setup().get();
        TextView commit = activity.findViewById(R.id.commit);
        // The commit view is not clickable while the code field is empty. Setting text enables it
        // and clearing the text disables it again, so the check follows the field's content rather
        // than running once.
        assertFalse(commit.isClickable());
        EditText code = activity.findViewById(R.id.code);
        code.setText("A001");
        assertTrue(commit.isClickable());
        commit.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra is the typed code appended to a fixed prefix, returned with RESULT_OK.
        assertEquals("qrcode://factory.example=A001", shadowOf(activity).getResultIntent().getStringExtra("qrcode"));
        code.setText("");
        assertFalse(commit.isClickable());
    }

    /**
     * Builds EmptyActivity with a scan message whose qrcode number becomes the title, an empty
     * page of 3, and the given type.
     */
    private EmptyActivity empty(int type) {
        ScanMessage message = new ScanMessage();
        message.setQrcodeNo("Q1");
        message.setEmptyPage(3);
        Intent intent = new Intent(app, EmptyActivity.class).putExtra("scanMessage", message).putExtra("type", type);
        return Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyShowsTheTextsOfItsTypeAndThreshold() {
        // Type 4 has its own description and instruction. Type 2 falls back to the default string
        // resources, which are read through app so the test does not depend on their wording.
        EmptyActivity checked = empty(4);
        assertEquals("Q1", text(checked, R.id.title));
        assertEquals("产品尚未开始质检，无法执行当前操作", text(checked, R.id.empty_description));
        assertEquals("请先返回任务扫码开始质检", text(checked, R.id.empty_should));
        EmptyActivity notProduced = empty(2);
        assertEquals(app.getString(R.string.empty_description), text(notProduced, R.id.empty_description));
        assertEquals(app.getString(R.string.empty_should), text(notProduced, R.id.empty_should));
    }
}
