/*
 * Tests MainActivity's Trends tab against the records server: today's and the seven days' bar
 * charts, the tabs that switch them, the paged record list beneath them, its edit, add and record
 * buttons, and deletion. Readings are saved at times relative to the current clock through
 * hoursFromNow, so the day windows hold whenever the tests run. open waits until both chart
 * adapters exist and the first page of records has arrived, and sets the main field that the view
 * helpers use. Some tests look into the fragment's view model and its coroutine jobs to tell
 * whether the charts were reloaded.
 */
package com.garvodex.app.ui.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.garvodex.app.MainActivity;
import com.garvodex.app.bean.RecordSaveBean;
import com.garvodex.app.model.TrendsDataInfo;
import com.garvodex.app.ui.record.RecordActivity;
import com.garvodex.app.ui.record.RecordListActivity;
import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.trends.TrendsPageListener;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.JobKt;
import records.UiUpdateTask;
import testing.Backend;

/**
 * A fixed screen size keeps row layout and binding the same across runs. The bar-height test
 * overrides it to add a density.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TrendsFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Set by open, or directly by the no-device test. row, text and bar all look views up through
     * it.
     */
    private MainActivity main;

    /** The reading time that many hours from now, as the add screen sends it. */
    private static String hoursFromNow(int hours) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + hours * 3_600_000L));
    }

    /** Trends as MainActivity shows it, once the charts and the first page are in. */
    private TrendsFragment open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrendsFragment trends = (TrendsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // Both charts and the first page load asynchronously, so the test waits for all three
        // before touching views.
        Backend.await(() -> trends.sevenDaysAdapter != null && trends.thatDayAdapter != null && !trends.records.isEmpty());
        return trends;
    }

    /**
     * Scrolls the list to the position and idles so the holder exists; a position never laid out
     * would make the itemView access throw.
     */
    private View row(int list, int position) {
        RecyclerView rv = main.findViewById(list);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A bar's figures and time label, and whether it has the colour of the grade's drawable. */
    private String bar(int list, int position, int gradeDrawable) {
        View row = row(list, position);
        int color = ((GradientDrawable) row.findViewById(R.id.tu).getBackground()).getColor().getDefaultColor();
        return ((TextView) row.findViewById(R.id.high)).getText() + "/" + ((TextView) row.findViewById(R.id.down)).getText()
                + " " + ((TextView) row.findViewById(R.id.time)).getText() + " " + (color == gradeColor(main, gradeDrawable));
    }

    private static int gradeColor(Context context, int drawable) {
        return ((GradientDrawable) ContextCompat.getDrawable(context, drawable)).getColor().getDefaultColor();
    }

    @Test
    public void chartsShowTodayAndTheSevenDaysAndTheTabsSwitchThem() {
        String today = hoursFromNow(0).substring(0, 10);
        String threeDaysAgo = hoursFromNow(-72).substring(0, 10);
        // Three readings fall inside the seven days, two of them today. The fourth is nine days
        // old and belongs to neither chart.
        backend.save(120, 80, 70, "高血压·一级", "", threeDaysAgo + " 09:00");
        backend.save(100, 70, 60, "正常", "", today + " 00:01");
        backend.save(150, 95, 66, "高血压·二级", "", today + " 00:02");
        backend.save(140, 70, 66, "高血压·二级", "", hoursFromNow(-24 * 9));
        open();

        // The header shows the newest reading, the 150/95/66 saved at today 00:02.
        assertEquals("150 95 66", text(R.id.systolic_data) + " " + text(R.id.diastolic_data) + " " + text(R.id.pulse_data));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.today_rv)).getAdapter().getItemCount());
        // Today's bars run oldest first and are labelled with the time alone.
        assertEquals("100/70 00:01 true", bar(R.id.today_rv, 0, R.drawable.ic_shape_item_home_data_grade_normal));
        assertEquals("150/95 00:02 true", bar(R.id.today_rv, 1, R.drawable.ic_shape_item_home_data_grade_hypertension_ii));

        main.findViewById(R.id.sevendays).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the seven days hides today's chart, turns the chosen tab's text white and the
        // other color_60a.
        assertFalse(main.findViewById(R.id.today_rv).isShown());
        assertEquals(main.getColor(R.color.white), ((TextView) main.findViewById(R.id.sevendays)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_60a), ((TextView) main.findViewById(R.id.today)).getCurrentTextColor());
        // The nine-day-old reading is left out, leaving three bars labelled with the month and
        // day.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.data_rv)).getAdapter().getItemCount());
        assertEquals("120/80 " + threeDaysAgo.substring(5) + " true",
                bar(R.id.data_rv, 0, R.drawable.ic_shape_item_home_data_grade_hypertension_i));
        assertEquals("150/95 " + today.substring(5) + " true",
                bar(R.id.data_rv, 2, R.drawable.ic_shape_item_home_data_grade_hypertension_ii));

        main.findViewById(R.id.today).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.today_rv).isShown());
        assertFalse(main.findViewById(R.id.data_rv).isShown());
        assertEquals(main.getColor(R.color.white), ((TextView) main.findViewById(R.id.today)).getCurrentTextColor());
    }

    @Test
    public void withoutADeviceIdTheChartsShowEmptyAndStopLoading() {
        // With no android id the app cannot ask for the device's readings. This is why open, which
        // waits for records, is not used here.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrendsFragment trends = (TrendsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        Backend.await(() -> trends.sevenDaysAdapter != null && trends.thatDayAdapter != null);
        // Both charts end up with no bars, and the loading animation is hidden rather than left
        // spinning.
        assertEquals(0, trends.thatDayAdapter.getItemCount() + trends.sevenDaysAdapter.getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.loading_animation).getVisibility());
    }

    @Test
    public void listDeletesAfterAskingAndOpensEditAddAndRecordScreens() {
        // Only today's reading is within the seven days. Being newest, it sits at row 0 of the
        // list.
        backend.save(120, 80, 70, "高血压·一级", "", hoursFromNow(-24 * 9));
        backend.save(100, 70, 60, "正常", "", hoursFromNow(0).substring(0, 10) + " 00:00");
        TrendsFragment trends = open();
        assertEquals(1, trends.sevenDaysAdapter.getItemCount());

        // Edit opens RecordActivity with type record_edit and a parcel whose id is that of the
        // first record.
        row(R.id.detail_data_rv, 0).findViewById(R.id.change).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("record_edit", edit.getStringExtra("extra_type"));
        assertEquals(trends.records.get(0).getId(), edit.getParcelableExtra("extra_date", RecordSaveBean.class).id);
        main.findViewById(R.id.add_data).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), add.getComponent().getClassName());
        // Add opens the same screen without a type.
        assertNull(add.getStringExtra("extra_type"));
        main.findViewById(R.id.record).performClick();
        assertEquals(RecordListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A failed delete shows the literal toast "error" and keeps both rows.
        Backend.unreachable(() -> confirmDelete(trends));
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertEquals(2, trends.recordAdapter.getData().size());

        confirmDelete(trends);
        // Deleting today's reading empties both charts, since the remaining reading is nine days
        // old.
        Backend.await(() -> trends.thatDayAdapter.getItemCount() == 0 && trends.sevenDaysAdapter.getItemCount() == 0);
        assertEquals(1, trends.recordAdapter.getData().size());
        assertEquals(1, trends.records.size());
        assertFalse(backend.list().contains("\"sbp\":100"));
        assertEquals("120", ((TextView) row(R.id.detail_data_rv, 0).findViewById(R.id.records_tv_systolic)).getText().toString());
    }

    /**
     * The delete dialog lives in the fragment's child fragment manager, not the activity's as on
     * the record list screen.
     */
    private void confirmDelete(TrendsFragment trends) {
        row(R.id.detail_data_rv, 0).findViewById(R.id.del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) trends.getChildFragmentManager().findFragmentByTag("DelDialog");
        ask.requireDialog().findViewById(R.id.yes).performClick();
    }

    @Test
    public void listLoadsMoreAtItsEndUntilAShortPageAndRefreshStartsAgain() {
        // 35 readings a minute apart make a full page of 30 followed by a short page of 5.
        for (int i = 0; i < 35; i++) {
            backend.save(100 + i, 70, 60, "正常", "", String.format("2024-01-01 08:%02d", i));
        }
        TrendsFragment trends = open();
        assertEquals(30, trends.recordAdapter.getData().size());
        row(R.id.detail_data_rv, 30);
        Backend.await(() -> trends.recordAdapter.getData().size() == 35);
        // After the short page, binding the end row again loads nothing, so page stays at 2.
        row(R.id.detail_data_rv, 35);
        assertEquals(2, trends.page);
        assertEquals(35, trends.records.size());

        row(R.id.detail_data_rv, 0);
        // Refresh goes back to page 1 and reloads only the first 30.
        new TrendsPageListener(trends).onRefresh();
        Backend.await(() -> trends.recordAdapter.getData().size() == 30);
        assertEquals(1, trends.page);
        assertEquals(30, trends.records.size());
    }

    @Test
    public void deletingReloadsTheChartsOnlyForAReadingOfThePastSevenDays() {
        // The times are one hour ahead, one hour ago, and two hours inside and two hours outside
        // the seven-day edge. Newest first, they are also the order in which the loop deletes
        // them.
        backend.save(120, 80, 70, "高血压·一级", "", hoursFromNow(1));
        backend.save(120, 80, 70, "高血压·一级", "", hoursFromNow(-1));
        backend.save(120, 80, 70, "高血压·一级", "", hoursFromNow(-24 * 7 + 2));
        backend.save(120, 80, 70, "高血压·一级", "", hoursFromNow(-24 * 7 - 2));
        TrendsFragment trends = open();
        // Only the two readings within the past seven days reload the charts. The future reading
        // and the one older than seven days do not.
        boolean[] reloads = {false, true, true, false};
        for (boolean reload : reloads) {
            // Waiting for earlier reloads to finish keeps a late one from replacing the planted
            // list and passing as this step's reload.
            Backend.await(() -> reloadsRunning(trends) == 0);
            // A reload replaces the seven days' list; without one this same list stays.
            List<TrendsDataInfo.SevenDaysDTO> before = new ArrayList<>();
            trends.viewModel.sevenDaysData.setValue(before);
            // Position 0 of the newest-first records is deleted each time, so after four runs the
            // list is empty.
            new UiUpdateTask(trends, 0, trends.records.get(0)).run();
            Backend.await(() -> reloadsRunning(trends) == 0);
            assertEquals(reload, trends.viewModel.sevenDaysData.getValue() != before);
        }
        assertTrue(trends.records.isEmpty());
    }

    private static int reloadsRunning(TrendsFragment trends) {
        // Counts the child jobs still attached to the view model scope's job; zero means no
        // launched coroutine is still running.
        return SequencesKt.count(JobKt.getJob(ViewModelKt.getViewModelScope(trends.viewModel).getCoroutineContext()).getChildren());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void barsSpanFromSystolicDownToDiastolic() {
        String today = hoursFromNow(0).substring(0, 10);
        // The 300/20 reading spans the chart's whole 280 mmHg range. The 120/80 one sits 180 mmHg
        // below its top and is 40 mmHg tall.
        backend.save(300, 20, 60, "重度高血压", "", today + " 00:01");
        backend.save(120, 80, 60, "高血压·一级", "", today + " 00:02");
        open();
        // 144dp of the 162dp chart hold 280 mmHg (300 at 18dp down to 20 at the bottom); 2 px a dp here.
        for (int list : new int[] {R.id.today_rv, R.id.data_rv}) {
            // Selecting the matching tab makes that chart visible and laid out before its bars are
            // measured.
            main.findViewById(list == R.id.today_rv ? R.id.today : R.id.sevendays).performClick();
            View top = row(list, 0).findViewById(R.id.tu);
            assertEquals(36, top.getTop());
            assertEquals(288, top.getHeight());
            assertEquals(((View) top.getParent()).getHeight(), top.getBottom());
            View mid = row(list, 1).findViewById(R.id.tu);
            // 288/280 px per mmHg times 180 is 185.1, so the top is 36 + 185 = 221. Times 40 it is
            // 41.1, so the height is 41.
            assertEquals(36 + (int) (288 / 280.0 * 180), mid.getTop());
            assertEquals((int) (288 / 280.0 * 40), mid.getHeight());
        }
    }
}
