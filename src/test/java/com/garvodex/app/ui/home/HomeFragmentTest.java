/*
 * Tests MainActivity's home screen with the Backend rule as its data source. The grade cards show
 * "--" with no readings. After two readings are saved, the latest card shows the newest reading
 * and the average card shows the server's average and grade, and each grade mark takes its grade's
 * color. The banner container holds one child, and the six article rows carry their images and
 * open WebViewActivity pages. Card texts load asynchronously, so the card checks first wait on
 * Backend.await for the expected text.
 */
package com.garvodex.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvodex.app.MainActivity;
import com.garvodex.app.ui.me.WebViewActivity;
import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.Backend;

/**
 * The fixed screen size matters because findViewHolderForAdapterPosition returns a holder only for
 * rows that are laid out, and the test dereferences all six rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    /** A grade card's texts: title, grade label, systolic, diastolic, pulse. */
    private static String card(MainActivity main, int id) {
        View card = main.findViewById(id);
        // The five texts are joined with single spaces and the trailing space is trimmed. An empty
        // average card gives "平均值 -- -- -- --".
        StringBuilder texts = new StringBuilder();
        for (int text : new int[] {R.id.data_tv_title, R.id.data_tv_subtitle, R.id.data_tv_systolic_value,
                R.id.data_tv_disatolic_value, R.id.data_tv_pulse_value}) {
            texts.append(((TextView) card.findViewById(text)).getText()).append(' ');
        }
        return texts.toString().trim();
    }

    private static int color(View view) {
        // This reads the solid fill color, and throws ClassCastException if the background is not
        // a GradientDrawable.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    private static int gradeColor(Context context, int drawable) {
        // The grade drawable is loaded fresh and its fill color read, so the check compares color
        // values and not drawable instances.
        return ((GradientDrawable) ContextCompat.getDrawable(context, drawable)).getColor().getDefaultColor();
    }

    private static View gradeMark(MainActivity main, int card) {
        return main.findViewById(card).findViewById(R.id.data_tv_grade);
    }

    @Test
    public void cardsShowTheLatestReadingAndTheServersAverage() {
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the average card's title has loaded before reading the whole card.
        Backend.await(() -> card(empty, R.id.home_average_grade_view).startsWith("平均值"));
        assertEquals("平均值 -- -- -- --", card(empty, R.id.home_average_grade_view));
        assertEquals("最近一次 -- -- -- --", card(empty, R.id.home_current_grade_view));

        // The two readings average to 120/80/70 ((110+130)/2, (70+90)/2, (60+80)/2). The average
        // card shows 高血压·一级, which is the grade of neither saved reading.
        backend.save(110, 70, 60, "正常", "", "2024-01-01 08:00");
        backend.save(130, 90, 80, "高血压·二级", "", "2024-01-02 08:00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> card(main, R.id.home_average_grade_view).equals("平均值 高血压·一级 120 80 70"));
        // The latest card follows the second save, whose time is the later of the two.
        assertEquals("最近一次 高血压·二级 130 90 80", card(main, R.id.home_current_grade_view));
        assertEquals(gradeColor(main, R.drawable.ic_shape_item_home_data_grade_hypertension_ii),
                color(gradeMark(main, R.id.home_current_grade_view)));
        assertEquals(gradeColor(main, R.drawable.ic_shape_item_home_data_grade_hypertension_i),
                color(gradeMark(main, R.id.home_average_grade_view)));
    }

    @Test
    public void articleRowsOpenTheirPagesUnderTheBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the banner container holds exactly one child.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.layout_ad)).getChildCount());
        RecyclerView rows = main.findViewById(R.id.home_rv);
        assertEquals(6, rows.getAdapter().getItemCount());
        // The images are expected in order, so row i shows bg(i+1).
        int[] icons = {R.mipmap.home_relevant_bg1, R.mipmap.home_relevant_bg2, R.mipmap.home_relevant_bg3,
                R.mipmap.home_relevant_bg4, R.mipmap.home_relevant_bg5, R.mipmap.home_relevant_bg6};
        for (int i = 0; i < 6; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(icons[i], shadowOf(row.findViewById(R.id.relevant_iv_bg).getBackground()).getCreatedFromResId());
        }
        View fifth = rows.findViewHolderForAdapterPosition(4).itemView;
        assertTrue(((TextView) fifth.findViewById(R.id.relevant_tv_title)).getText().toString().startsWith("张宇清教授"));

        // The fifth row sits at adapter position 4, and its page opens with type 4.
        fifth.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(4, page.getIntExtra("type", -1));
    }
}
