/*
 * Builds GradeView and MeItemView from attribute sets made by Robolectric. It checks that the two
 * grade color attributes become background tints on the top and bottom views, and that item_icon
 * and item_name reach the icon and label in MeItemView's binding.
 */
package com.garvodex.app.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void gradeViewAndMeItemViewTakeTheirAttributes() {
        Context context = RuntimeEnvironment.getApplication();
        // One color is a resource reference and the other a literal ARGB value, so both forms the
        // attribute accepts are covered.
        GradeView tinted = new GradeView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.grade_topBgColor, "@color/color_cde")
                .addAttribute(R.attr.grade_bottomBgColor, "#ff112233").build());
        assertEquals(ContextCompat.getColor(context, R.color.color_cde), tinted.topView.getBackgroundTintList().getDefaultColor());
        assertEquals(0xff112233, tinted.bottomView.getBackgroundTintList().getDefaultColor());
        // With no attributes no tint is applied, so topView's tint list stays null.
        assertNull(new GradeView(context).topView.getBackgroundTintList());

        MeItemView item = new MeItemView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.item_icon, "@mipmap/icon_right")
                .addAttribute(R.attr.item_name, "设置").build());
        assertEquals("设置", item.binding.label.getText().toString());
        // getCreatedFromResId gives the resource id the drawable was loaded from, which identifies
        // the icon without comparing pixels.
        assertEquals(R.mipmap.icon_right, shadowOf(item.binding.icon.getDrawable()).getCreatedFromResId());
    }
}
