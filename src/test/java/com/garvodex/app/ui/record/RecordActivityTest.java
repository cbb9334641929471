/*
 * Tests RecordActivity, where a blood-pressure reading is entered or edited through three value
 * pickers, a date picker and a note list. It starts the screen from home, trends and the record
 * list, and checks its defaults, the grade texts, saving, edits and the grade table dialog. Saved
 * readings are read back as JSON text from backend.list(). Saves and reloads are asynchronous, so
 * the tests wait with Backend.await before checking. Result code 9527 handed back to the launching
 * screen makes that screen reload. pick() scrolls a picker and idles the main looper so the screen
 * reacts to the new value.
 */
package com.garvodex.app.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvodex.app.MainActivity;
import com.garvodex.app.custom.GradeView;
import com.garvodex.app.ui.me.WebViewActivity;
import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.dialog.LevelDialog;
import me.simple.picker.datepicker2.DatePickerView;
import me.simple.picker.widget.TextPickerView;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void addFromHomeSavesTheReadingAndHomeReloads() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The add button starts RecordActivity, and the test builds it from the recorded intent so
        // the home screen's extras drive it.
        main.findViewById(R.id.home_layout_add_data).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        idle();

        // Moving only systolic to 135 switches the grade to 高血压·一级. The title, the two texts, the
        // colored mark and the selection marker all follow the new grade.
        pick(record.findViewById(R.id.record_pv_systolic), "135");
        assertEquals("高血压·一级", text(record, R.id.record_tv_grade_title));
        assertEquals(record.getString(R.string.title_hypertension_grade_i_context), text(record, R.id.record_tv_grade_context));
        assertEquals(record.getString(R.string.title_hypertension_grade_i_info), text(record, R.id.record_tv_grade_illustrate));
        assertEquals(R.drawable.ic_shape_item_home_data_grade_hypertension_i,
                shadowOf(record.findViewById(R.id.record_view_grade).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, record.findViewById(R.id.record_iv_select_hypertension_grade_i).getVisibility());
        // Markers for unselected grades are INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, record.findViewById(R.id.record_iv_select_normal).getVisibility());
        pick(record.findViewById(R.id.record_pv_disatolic), "85");
        pick(record.findViewById(R.id.record_pv_pulse), "72");
        DatePickerView date = record.findViewById(R.id.record_dp_date_time);
        // A year, month and day, hour and minute of 2023年, 3月5日, 07 and 30 are saved as createTime
        // "2023-03-05 07:30:00", with seconds added.
        pick(date.getYearPicker(), "2023年");
        pick(date.getMonthDayPicker(), "3月5日");
        pick(date.getHourPicker(), "07");
        pick(date.getMinutePicker(), "30");
        RecyclerView notes = record.findViewById(R.id.record_rv_note);
        // Position 5 is tapped twice, and the saved label holds only two notes, so a second tap
        // clears a note. Each note title is written with a leading comma, giving ",左臂,步行后".
        for (int position : new int[]{0, 3, 5, 5}) {
            notes.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
        record.findViewById(R.id.record_tv_save).performClick();
        // The save finishes the activity asynchronously, so the checks below wait for isFinishing.
        Backend.await(record::isFinishing);

        // The total is 1, so the new reading was added once.
        assertTrue(backend.list().contains("\"total\":1"));
        assertTrue(backend.list().contains("\"createTime\":\"2023-03-05 07:30:00\",\"sbp\":135,\"dbp\":85,\"pulse\":72,"
                + "\"grade\":\"高血压·一级\",\"label\":\",左臂,步行后\""));
        assertEquals(9527, shadowOf(record).getResultCode());
        GradeView latest = main.findViewById(R.id.home_current_grade_view);
        // The result is delivered against the same intent that started the record screen, so
        // MainActivity can match it to its request and reload the latest card to 135.
        shadowOf(main).receiveResult(intent, 9527, null);
        Backend.await(() -> "135".contentEquals(latest.systolicView.getText()));
    }

    @Test
    public void addFromTrendsStartsAt100Over60Now() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.navigation_dashboard).performClick();
        idle();
        main.findViewById(R.id.add_data).performClick();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();

        assertEquals(record.getString(R.string.title_add_data), record.binding.toolbar.getTitle().toString());
        // A screen opened from trends starts at 100/60, pulse 89, grade 正常.
        assertEquals("100/60 89 正常", record.systolic + "/" + record.diastolic + " " + record.pulse + " " + record.grade);
        assertEquals("正常", text(record, R.id.record_tv_grade_title));
        assertEquals(View.VISIBLE, record.findViewById(R.id.record_iv_select_normal).getVisibility());
        // Only the date part is compared, so a minute change between creating the screen and
        // checking it does not matter.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), record.time.substring(0, 10));
    }

    @Test
    public void editFromRecordListUpdatesTheReading() {
        // The saved label ",左臂,服药后" should come back as selected notes on the edit screen.
        backend.save(150, 95, 80, "高血压·二级", ",左臂,服药后", "2024-05-06 08:09");
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.detail_data_rv);
        Backend.await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.change).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        idle();

        assertEquals(record.getString(R.string.title_edit), record.binding.toolbar.getTitle().toString());
        assertEquals(record.getString(R.string.title_confirm), text(record, R.id.record_tv_save));
        // The time is shown without seconds, although it is stored with ":00".
        assertEquals("150/95 80 2024-05-06 08:09", record.systolic + "/" + record.diastolic + " " + record.pulse + " " + record.time);
        assertEquals("高血压·二级", text(record, R.id.record_tv_grade_title));
        RecyclerView notes = record.findViewById(R.id.record_rv_note);
        // Saved notes mark their rows with the select background, and other rows keep the plain
        // one.
        assertEquals(R.drawable.ic_shape_item_record_note_select,
                shadowOf(notes.findViewHolderForAdapterPosition(0).itemView.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_shape_item_record_note,
                shadowOf(notes.findViewHolderForAdapterPosition(1).itemView.getBackground()).getCreatedFromResId());
        // Only systolic changes, to 185, so the grade becomes 重度高血压 while diastolic, pulse, time
        // and label keep their saved values.
        pick(record.findViewById(R.id.record_pv_systolic), "185");
        record.findViewById(R.id.record_tv_save).performClick();
        Backend.await(record::isFinishing);

        // The JSON ends with total 1, so the edit replaced the stored reading rather than adding a
        // second one.
        assertTrue(backend.list().contains("\"createTime\":\"2024-05-06 08:09:00\",\"sbp\":185,\"dbp\":95,\"pulse\":80,"
                + "\"grade\":\"重度高血压\",\"label\":\",左臂,服药后\"}],\"total\":1"));
        // Whatever result code the record screen set is handed to the list, which then reloads the
        // row to show 185.
        shadowOf(list).receiveResult(intent, shadowOf(record).getResultCode(), null);
        Backend.await(() -> "185".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.records_tv_systolic)).getText()));
    }

    @Test
    public void gradeTableDialogOpensTheGradePageAndCloses() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        record.findViewById(R.id.record_iv_grade_info).performClick();
        idle();
        LevelDialog level = (LevelDialog) record.getSupportFragmentManager().findFragmentByTag(LevelDialog.tag);
        Dialog dialog = level.requireDialog();
        // Each row is the level text and its range joined by one space.
        assertEquals("低血压 收缩压<90或舒张压<60", row(level.hypotensionLevel));
        assertEquals("重度高血压 收缩压>180或舒张压>120", row(level.hypertensiveLevel));
        // A full back press does not dismiss the grade table.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(dialog.isShowing());

        // The elevated row opens the grade page, type 101.
        level.elevatedLevel.performClick();
        Intent page = shadowOf(record).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(101, page.getIntExtra("type", -1));
        level.knowButton.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Pressing the know button removes the fragment and does not just hide the dialog.
        assertNull(record.getSupportFragmentManager().findFragmentByTag(LevelDialog.tag));
    }

    @Test
    public void minutesStopAtTheCurrentMinuteOnlyInTheCurrentHourOfToday() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        idle();
        DatePickerView date = record.findViewById(R.id.record_dp_date_time);
        // For this picker "now" is 2023-03-05 07:30.
        DatePickerView.Companion.setDefaultDate(date, 2022, 1, 1, 0, 0, 2023, 3, 5, 7, 30);
        pick(date.getYearPicker(), "2023年");
        // 3月4日 is a day before the picker's "now", so hour 07 offers all 60 minutes.
        pick(date.getMonthDayPicker(), "3月4日");
        pick(date.getHourPicker(), "07");
        assertEquals(60, date.getMinutePicker().getData().size());

        // Moving to 3月5日 keeps hour 07 and limits the minutes to 00 through 30, which is 31
        // entries.
        pick(date.getMonthDayPicker(), "3月5日");
        assertEquals("07", date.getHourPicker().getHourStr());
        assertEquals(31, date.getMinutePicker().getData().size());
    }

    @Test
    public void diastolicNotBelowSystolicIsRefused() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        idle();
        // A diastolic of 100 is not below the systolic, so the save must be refused.
        pick(record.findViewById(R.id.record_pv_disatolic), "100");
        record.findViewById(R.id.record_tv_save).performClick();
        idle();

        // The refusal shows the tips toast and keeps the screen open. The loading view stays GONE
        // and nothing is stored, so the total is 0.
        assertEquals(record.getString(R.string.tips), ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
        assertEquals(View.GONE, record.findViewById(R.id.record_loading).getVisibility());
        assertTrue(backend.list().contains("\"total\":0"));
    }

    @Test
    public void editingTwiceFromTrendsKeepsTheNoteLabels() {
        // The reading is stored as 偏高 with two notes, and both edits must keep those notes.
        backend.save(120, 70, 80, "偏高", ",左臂,服药后", "2024-05-06 08:09");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        home.get().findViewById(R.id.navigation_dashboard).performClick();
        idle();
        RecyclerView rows = home.get().findViewById(R.id.detail_data_rv);
        // A one-element array lets the await lambda read the pulse that each pass updates.
        String[] shown = {"80"};
        for (String pulse : new String[]{"66", "77"}) {
            // Waiting for the previous pulse makes each edit open the reading as the trends list
            // last reloaded it.
            Backend.await(() -> rows.getChildCount() > 0
                    && shown[0].contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.records_tv_pulse)).getText()));
            rows.getChildAt(0).findViewById(R.id.change).performClick();
            RecordActivity record = Robolectric.buildActivity(RecordActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
            idle();
            // The leading comma of the saved label yields no empty title: exactly two titles are
            // selected.
            assertEquals("[左臂, 服药后]", record.noteAdapter.selectedTitles.toString());
            pick(record.findViewById(R.id.record_pv_pulse), pulse);
            record.findViewById(R.id.record_tv_save).performClick();
            Backend.await(record::isFinishing);

            // After each edit the label and grade are unchanged and the total stays 1.
            assertTrue(backend.list().contains("\"pulse\":" + pulse + ",\"grade\":\"偏高\",\"label\":\",左臂,服药后\"}],\"total\":1"));
            // Pausing and resuming the home screen reloads the trends list, which the next pass's
            // await depends on.
            home.pause().resume();
            shown[0] = pulse;
        }
    }

    private static String row(View level) {
        return ((TextView) level.findViewById(R.id.level)).getText() + " " + ((TextView) level.findViewById(R.id.num)).getText();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls the picker to the item with this text, as a settled scroll leaves it.
     */
    private static void pick(TextPickerView picker, String item) {
        // The item text must match the picker's data exactly, units included, for example "2023年"
        // or "3月5日".
        picker.scrollToPosition(picker.getData().indexOf(item));
        idle();
    }

    private static void idle() {
        // This runs every task already due on the main looper, including the listeners that react
        // to a picker scroll.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
