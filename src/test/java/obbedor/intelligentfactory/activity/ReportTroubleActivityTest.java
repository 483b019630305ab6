/*
 * Drives the trouble report screen with a signed-in user and checks the fake server's TroubleApi
 * records and the detail screen opened after commit. The helpers build on each other: pick grants
 * storage permission and runs chooseAlbum to open the photo dialog. It then answers the captured
 * album request with freshly written JPEG files, which the activity uploads. idle flushes
 * main-looper work after each click, so dialogs, popups and adapter updates exist before the next
 * step. The test object also subscribes to EventBus to record the string events posted when a
 * report succeeds.
 */
package obbedor.intelligentfactory.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import factoryserver.TroubleApi;
import obbedor.intelligentfactory.FactoryTestCase;
import obbedor.intelligentfactory.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportTroubleActivityTest extends FactoryTestCase {
    /**
     * Collects String events while this test object is registered; only
     * fullReportIsStoredAndShownInDetail registers it.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * EventBus calls this for every posted String; the success path is expected to post "trouble".
     */
    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    private ReportTroubleActivity open() {
        // Signs in before building so the screen's startup requests, awaited just below, run as
        // that user.
        signIn("13800000001");
        ReportTroubleActivity activity = Robolectric.buildActivity(ReportTroubleActivity.class).setup().get();
        waitForHttp();
        return activity;
    }

    private void idle() {
        // Runs the tasks queued on the Robolectric main looper, such as a posted dialog show or
        // adapter refresh.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView photos(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Gives the list a fixed 1000x1000 layout so it creates view holders; without a layout,
        // findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 1000);
        return recycler;
    }

    /** Taps the add cell and chooses the album in the PhotoDialog. */
    private void chooseAlbum(ReportTroubleActivity activity) {
        RecyclerView recycler = photos(activity);
        // The add cell is the last adapter position: index 0 with no photos, index 2 after two
        // photos.
        recycler.findViewHolderForAdapterPosition(recycler.getAdapter().getItemCount() - 1).itemView.performClick();
        idle();
        // In the dialog the add cell opened, the photo view is the album choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        idle();
    }

    private String image(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes an 8x8 bitmap as a JPEG at quality 90, so the path points to a real image the
            // activity can decode and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** The album returns these pictures. */
    private void pick(ReportTroubleActivity activity, String... names) throws IOException {
        // Without this grant the album click only shows the permission toast and starts nothing,
        // as albumNeedsStoragePermission checks.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chooseAlbum(activity);
        // Takes the request the album click started, so the reply below is delivered against its
        // request code.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            paths.add(image(name));
        }
        // Returns the paths with RESULT_OK under the extra key that the album result is read from.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        // Waits for the photo uploads that the result starts.
        waitForHttp();
    }

    @Test
    public void commitChecksDescriptionPhotosAndType() throws IOException {
        ReportTroubleActivity activity = open();
        // The checks run in order (description, then photos, then type), and each commit shows
        // only the first missing item's toast.
        click(activity, R.id.commit);
        assertEquals("请填写隐患描述", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.remark)).setText("消防通道堆放杂物");
        click(activity, R.id.commit);
        assertEquals("请上传现场照片", ShadowToast.getTextOfLatestToast());
        pick(activity, "a.jpg");
        ((EditText) activity.findViewById(R.id.place)).setText("二号仓库");
        click(activity, R.id.commit);
        waitForHttp();
        assertEquals("请选择隐患类型", ShadowToast.getTextOfLatestToast());
        // No trouble may reach the server while the type is missing, even with description, photo
        // and place filled in.
        assertTrue(server.api(TroubleApi.class).troubles.isEmpty());
    }

    @Test
    public void albumNeedsStoragePermission() {
        ReportTroubleActivity activity = open();
        chooseAlbum(activity);
        assertEquals("相册权限未被允许", ShadowToast.getTextOfLatestToast());
        // Without the permission no album activity may start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pickedPhotosAreUploadedAndOneCanBeDeleted() throws IOException {
        ReportTroubleActivity activity = open();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chooseAlbum(activity);
        // The album request is a plain ACTION_GET_CONTENT started for result with request code 1.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
        assertEquals(1, shadowOf(activity).peekNextStartedActivityForResult().requestCode);

        pick(activity, "a.jpg", "b.jpg");
        // Each picked file is uploaded on its own, so two picks give two server files.
        assertEquals(2, server.api(TroubleApi.class).files.size());
        RecyclerView recycler = photos(activity);
        // Two photos plus the trailing add cell make 3 items.
        assertEquals(3, recycler.getAdapter().getItemCount());

        // Deleting asks for confirmation first, so the confirm button in the latest dialog has to
        // be clicked before the count drops to one photo plus the add cell.
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit).performClick();
        idle();
        assertEquals(2, photos(activity).getAdapter().getItemCount());
    }

    /** Taps the row with that text in the popup that the click opened. */
    private void chooseInPopup(Activity activity, int layout, String row) {
        // The click shows the popup, which is then fetched as the latest one. Its list gets a
        // fixed layout so rows exist, and the row whose item text matches is tapped. If no row
        // matches, it throws AssertionError.
        click(activity, layout);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.item);
            if (item.getText().toString().equals(row)) {
                item.performClick();
                idle();
                // Choosing a row must also close the popup.
                assertTrue(!popup.isShowing());
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    /** Opens the CalendarWindow and taps that day of this month. */
    private void chooseDate(Activity activity, LocalDate date) {
        click(activity, R.id.select_time);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View calendar = popup.getContentView().findViewById(R.id.calendar);
        // Forces a 700x600 size, so seven columns and the weeks below are 100-pixel squares.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 600);
        LocalDate first = date.withDayOfMonth(1);
        // Counts days from the Monday on or before the 1st (Joda day 1 is Monday) to the date. For
        // example, if the 1st is a Wednesday (day 3), the grid starts two days earlier, so the
        // 15th is cell 2+14=16.
        int cell = Days.daysBetween(first.minusDays(first.getDayOfWeek() - 1), date).getDays();
        // Cell 16 gives column 16%7=2 and row 16/7=2, so the ACTION_UP lands at the cell centre
        // (250, 250). Only the up event is sent, and it must select the day and close the popup.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                (cell % 7) * 100 + 50, (cell / 7) * 100 + 50, 0));
        idle();
        assertTrue(!popup.isShowing());
    }

    @Test
    public void fullReportIsStoredAndShownInDetail() throws IOException {
        // Registers before any action so the event posted on commit is captured; it is
        // unregistered only after the commit's requests finish.
        EventBus.getDefault().register(this);
        ReportTroubleActivity activity = open();
        ((EditText) activity.findViewById(R.id.remark)).setText("消防通道堆放杂物");
        pick(activity, "a.jpg");
        ((EditText) activity.findViewById(R.id.place)).setText("二号仓库");
        ((EditText) activity.findViewById(R.id.measure)).setText("当天清理");
        chooseInPopup(activity, R.id.type_layout, "用电安全");
        chooseInPopup(activity, R.id.manager_layout, "陈仓管");
        click(activity, R.id.high);
        LocalDate today = new LocalDate();
        // Uses the 15th, or the 16th when today is the 15th, so the chosen day always differs from
        // today and stays in the current month that chooseDate taps.
        LocalDate date = today.withDayOfMonth(today.getDayOfMonth() == 15 ? 16 : 15);
        chooseDate(activity, date);

        click(activity, R.id.commit);
        waitForHttp();
        EventBus.getDefault().unregister(this);
        TroubleApi.Trouble stored = server.api(TroubleApi.class).troubles.get(0);
        // The stored record holds numeric ids for type, manager and level rather than the labels
        // chosen on screen.
        assertEquals(2, stored.type);
        assertEquals(3, stored.employeeId);
        assertEquals(3, stored.level);
        assertEquals(date.toString("yyyy-MM-dd"), stored.date);
        // One picked photo gives one entry in fileList.
        assertEquals(1, stored.fileList.size());
        assertTrue(events.contains("trouble"));
        assertTrue(activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TroubleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the exact intent the report started, so its own request
        // uses whatever that intent carries.
        TroubleDetailActivity detail = Robolectric.buildActivity(TroubleDetailActivity.class, next).setup().get();
        waitForHttp();
        // expected and ids are paired by index; the level shows as a label and the photo count
        // with a suffix.
        String[] expected = {"消防通道堆放杂物", "二号仓库", "用电安全", "高", "陈仓管", "当天清理", date.toString("yyyy-MM-dd"), "1张"};
        int[] ids = {R.id.remark, R.id.place, R.id.type, R.id.level, R.id.manager, R.id.measure, R.id.time, R.id.count};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }
    }
}
