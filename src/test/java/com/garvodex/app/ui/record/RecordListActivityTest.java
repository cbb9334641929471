/*
 * Exercises the record list screen under Robolectric against the records server that the Backend
 * rule provides. Each test seeds readings with backend.save and reaches the screen the way a user
 * does, through MainActivity's dashboard tab and its record button. It then drives rows, dialogs
 * and the export button, while Backend.await pumps the main looper until the app's background
 * requests have answered. Checks cover the screen (adapter data, row text, toasts, started
 * intents) and the server's own list, which the rule keeps apart per test through the device id it
 * sets. The controller field, set by open, lets a test pause and resume the same activity.
 */
package com.garvodex.app.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvodex.app.MainActivity;
import com.green.monitor.bpg.R;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import common.AppGlobals;
import records.RecordListListener;
import testing.Backend;

/**
 * A fixed screen size keeps the layout, and so which rows the RecyclerView binds, the same on
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RecordListActivityTest {
    /**
     * Before each test the rule gives the test its own device id and resets per-process state.
     * JUnit needs the field to be public to apply the rule.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * The spreadsheet MIME type that both the download request and the share intent must carry.
     */
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * Set by open. The paging test uses it to pause and resume the very activity under test.
     */
    private ActivityController<RecordListActivity> controller;

    /** Opens the list as the user does, with Trends' "record" button, and waits for page 1. */
    private RecordListActivity open() {
        // The dashboard click is followed by an idle so the Trends fragment is attached before its
        // record button is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.record).performClick();
        // The activity is built from the intent Trends actually started, so it receives the same
        // extras as in the app.
        controller = Robolectric.buildActivity(RecordListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecordListActivity list = controller.get();
        // The first page arrives on another thread, so the list is empty until await has pumped
        // the looper long enough.
        Backend.await(() -> !list.records.isEmpty());
        return list;
    }

    /** The row at position, scrolled into view (binding the load-more row after the last reading asks for the next page). */
    private static View row(RecordListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.detail_data_rv);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reading i is saved at 08:i on 2024-01-01 with first value 100+i, so the newest has the
     * highest value; seed(34) gives 100 to 133, 08:00 to 08:33. %02d keeps minutes two digits,
     * which holds only for counts up to 60.
     */
    private void seed(int count) {
        for (int i = 0; i < count; i++) {
            backend.save(100 + i, 70, 60, "正常", ",晨起", String.format("2024-01-01 08:%02d", i));
        }
    }

    /**
     * Idling first commits pending fragment transactions. After a dismiss the lookup returns null,
     * which the tests use to prove the dialog closed.
     */
    private static DialogFragment dialog(RecordListActivity list, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void listShowsNewestFirstAndLoadsTheNextPageAtItsEnd() {
        // 34 readings on 2024-01-01 plus one on 01-02 make 35, one more than a 30-reading page
        // holds, and the 01-02 reading is the newest.
        seed(34);
        backend.save(150, 95, 66, "高血压·二级", ",晨起,饭后", "2024-01-02 09:30");
        RecordListActivity list = open();

        View first = row(list, 0);
        assertEquals("150", text(first, R.id.records_tv_systolic));
        assertEquals("95", text(first, R.id.records_tv_disatolic));
        assertEquals("66", text(first, R.id.records_tv_pulse));
        assertEquals("高血压·二级", text(first, R.id.records_tv_grade));
        // The row's grade badge must carry the fill colour of the drawable that belongs to its
        // grade.
        assertEquals(gradeColor(list, R.drawable.ic_shape_item_home_data_grade_hypertension_ii),
                ((GradientDrawable) first.findViewById(R.id.records_iv_grade).getBackground()).getColor().getDefaultColor());
        // The saved label ",晨起,饭后" is shown without its leading comma.
        assertEquals("晨起,饭后", text(first, R.id.item_tv_note));
        // The saved time 2024-01-02 09:30 is shown as day-month-year.
        assertEquals("01-02-2024 09:30", text(first, R.id.time));
        // Only the first page of 30 is loaded at open, not all 35 readings.
        assertEquals(30, list.allDataAdapter.getData().size());
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.layout_ad)).getChildCount());

        // Binding the load-more row after reading 30 requests page 2, which holds the remaining 5.
        row(list, 30);
        Backend.await(() -> list.allDataAdapter.getData().size() == 35);
        // The last position holds the oldest reading, saved at 08:00 with value 100.
        assertEquals("100", text(row(list, 34), R.id.records_tv_systolic));
    }

    @Test
    public void pagingEndsAfterAShortPageAndRestartsOnRefreshAndResume() {
        // 35 readings give a full page of 30 and then a short page of 5.
        seed(35);
        RecordListActivity list = open();
        row(list, 30);
        Backend.await(() -> list.records.size() == 35);
        // After the short page, binding the end row again starts no further request, so pageIndex
        // stays at 2.
        row(list, 35);
        assertEquals(2, list.pageIndex);

        row(list, 0);
        // Refresh resets pageIndex to 1 straight away, before the reload answers. The list then
        // shrinks back to one page of 30.
        new RecordListListener(list, 4).onRefresh();
        assertEquals(1, list.pageIndex);
        Backend.await(() -> list.records.size() == 30);
        assertEquals(30, list.allDataAdapter.getData().size());
        row(list, 30);
        Backend.await(() -> list.records.size() == 35);
        assertEquals(2, list.pageIndex);

        row(list, 0);
        // Resuming also reloads from page 1, dropping page 2 just as a refresh does.
        controller.pause().resume();
        Backend.await(() -> list.records.size() == 30);
        assertEquals(30, list.allDataAdapter.getData().size());
    }

    @Test
    public void deleteAsksThenRemovesTheReadingAndItsRowOrSaysItCouldNot() {
        // The 01-02 reading is newer, so it sits at row 0 and is the one every delete below
        // targets.
        backend.save(120, 80, 70, "高血压·一级", "", "2024-01-02 08:00");
        backend.save(110, 70, 60, "正常", "", "2024-01-01 08:00");
        RecordListActivity list = open();

        row(list, 0).findViewById(R.id.del).performClick();
        // Cancelling closes the dialog and leaves both the row and the server's copy, which is
        // found through its "sbp":120 in the list JSON.
        dialog(list, "DelDialog").requireDialog().findViewById(R.id.cancel).performClick();
        assertNull(dialog(list, "DelDialog"));
        assertEquals(2, list.allDataAdapter.getData().size());
        assertTrue(backend.list().contains("\"sbp\":120"));

        row(list, 0).findViewById(R.id.del).performClick();
        // Confirming while the server is unreachable shows the error toast and keeps the row,
        // since nothing was deleted.
        Backend.unreachable(() -> dialog(list, "DelDialog").requireDialog().findViewById(R.id.yes).performClick());
        assertEquals(list.getString(R.string.title_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.allDataAdapter.getData().size());

        row(list, 0).findViewById(R.id.del).performClick();
        dialog(list, "DelDialog").requireDialog().findViewById(R.id.yes).performClick();
        // The successful delete removes the row only after the server answers, so the test waits
        // for the adapter to reach 1.
        Backend.await(() -> list.allDataAdapter.getData().size() == 1);
        assertFalse(backend.list().contains("\"sbp\":120"));
        // The screen's records list shrinks together with the adapter, and the older 110 reading
        // moves up to row 0.
        assertEquals(1, list.records.size());
        assertEquals("110", text(row(list, 0), R.id.records_tv_systolic));
    }

    @Test
    public void exportDownloadsTheSpreadsheetAndOffersToShareIt() throws Exception {
        backend.save(120, 80, 70, "高血压·一级", ",晨起", "2024-01-02 08:00");
        backend.save(110, 70, 60, "正常", "", "2024-01-01 08:00");
        RecordListActivity list = open();
        list.findViewById(R.id.record_down_file).performClick();
        // The first export shows the privacy dialog. Agreeing stores the permissionDialog flag and
        // queues a download.
        dialog(list, "PrivacyDialog").requireDialog().findViewById(R.id.privacy_btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, AppGlobals.mmkv.decodeInt("permissionDialog", 0));
        // The loading animation stays visible until the download-complete broadcast arrives.
        assertEquals(View.VISIBLE, list.findViewById(R.id.loading_animation).getVisibility());
        DownloadManager manager = (DownloadManager) list.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor download = manager.query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        long id = download.getLong(download.getColumnIndex(DownloadManager.COLUMN_ID));
        String url = download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI));
        // The queued download points at the records server, so its spreadsheet can be fetched and
        // parsed directly.
        assertTrue(url, url.startsWith(System.getProperty("server.url")));
        try (InputStream in = new URL(url).openStream(); XSSFWorkbook book = new XSSFWorkbook(in)) {
            Sheet sheet = book.getSheetAt(0);
            // Row 0 is the header, so a last row index of 2 means exactly the two readings. They
            // are listed newest first, and the time gains seconds, as in 2024-01-02 08:00:00.
            assertEquals(2, sheet.getLastRowNum());
            assertEquals("2024-01-02 08:00:00", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals(120, (int) sheet.getRow(1).getCell(1).getNumericCellValue());
            assertEquals(110, (int) sheet.getRow(2).getCell(1).getNumericCellValue());
        }
        assertEquals(XLSX, shadowOf(shadowOf(manager).getRequest(id)).getMimeType().toString());

        // The same completion broadcast is sent twice: first with the request marked failed, then
        // marked successful.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        list.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed download starts no share chooser, shows the error toast and hides the loading
        // animation.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.title_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.loading_animation).getVisibility());

        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        list.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        // A successful download opens a chooser around an ACTION_SEND of the spreadsheet type. Its
        // stream is the DownloadManager's URI for the file.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(XLSX, share.getType());
        assertEquals(manager.getUriForDownloadedFile(id), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void exportExplainsOnlyUntilTheUserAgrees() {
        backend.save(120, 80, 70, "高血压·一级", "", "2024-01-02 08:00");
        RecordListActivity list = open();
        DownloadManager manager = (DownloadManager) list.getSystemService(Context.DOWNLOAD_SERVICE);
        View export = list.findViewById(R.id.record_down_file);

        export.performClick();
        // Declining closes the dialog and queues nothing.
        dialog(list, "PrivacyDialog").requireDialog().findViewById(R.id.privacy_btn_cancel).performClick();
        assertNull(dialog(list, "PrivacyDialog"));
        assertEquals(0, manager.query(new DownloadManager.Query()).getCount());

        export.performClick();
        dialog(list, "PrivacyDialog").requireDialog().findViewById(R.id.privacy_btn_ok).performClick();
        assertNull(dialog(list, "PrivacyDialog"));
        // Agreeing queues exactly one download.
        assertEquals(1, manager.query(new DownloadManager.Query()).getCount());

        // Once the user has agreed, a later export skips the dialog and queues another download
        // straight away. Downloads accumulate, so the count is 2.
        export.performClick();
        assertNull(dialog(list, "PrivacyDialog"));
        assertEquals(2, manager.query(new DownloadManager.Query()).getCount());
    }

    /**
     * Reads the fill colour that a grade drawable declares, so a view's background can be compared
     * against it.
     */
    private static int gradeColor(Context context, int drawable) {
        return ((GradientDrawable) ContextCompat.getDrawable(context, drawable)).getColor().getDefaultColor();
    }
}
