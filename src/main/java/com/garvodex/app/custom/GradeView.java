/*
 * A compound LinearLayout that adds two inflated layouts, a top and a bottom part, tints each one
 * from optional XML colour attributes, and then looks up the text views inside them by id. The
 * setters write values and titles into those text views and colour the grade text through
 * GradeColorBinder. Every setter depends on the constructor's lookups having found its view.
 */
package com.garvodex.app.custom;

import common.AppGlobals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.green.monitor.bpg.R;
import com.garvodex.app.App;
import com.garvodex.app.R$styleable;

import util.GradeColorBinder;

public final class GradeView extends LinearLayout {
    /**
     * Each view field is filled by findViewById after both halves are added, and is null if its id
     * is absent from both layouts.
     */
    public AppCompatTextView gradeView;
    public DinTextView diastolicView;
    public View topView;
    public View bottomView;
    public AppCompatTextView titleView;
    public DinTextView pulseView;
    public AppCompatTextView subtitleView;
    public DinTextView systolicView;

    /**
     * All constructors chain to the three-argument one, which does the work.
     */
    public GradeView(Context incontext) {
        this(incontext, null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        topView = null;
        bottomView = null;
    }

    public GradeView(Context incontext, AttributeSet attrs) {
        this(incontext, attrs, 0);
    }

    public GradeView(Context incontext, AttributeSet attrs, int defStyleAttr) {
        super(incontext, attrs, defStyleAttr, 0);

        // Null only when the context is null, and every block that reads attributes checks for
        // this.
        TypedArray obtainStyledAttributes = incontext != null ?
                incontext.obtainStyledAttributes(attrs, R$styleable.GradeView) : null;

        // Inflating with a null parent means the root layout_* attributes of these layouts are not
        // applied, so addView gives the halves default LinearLayout params.
        topView = View.inflate(incontext, R.layout.item_home_data_top, null);
        bottomView = View.inflate(incontext, R.layout.item_home_data_bottom, null);

        if (obtainStyledAttributes != null) {
            // The top colour attribute tints the top half. White is the default and also means no
            // tint, so an explicit white is ignored.
            int color = obtainStyledAttributes.getColor(R$styleable.GradeView_grade_topBgColor, Color.WHITE);
            if (color != Color.WHITE && topView != null) {
                topView.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }

        if (obtainStyledAttributes != null) {
            // The bottom colour attribute tints the bottom half, with the same white rule.
            int color2 = obtainStyledAttributes.getColor(R$styleable.GradeView_grade_bottomBgColor, Color.WHITE);
            if (color2 != Color.WHITE && bottomView != null) {
                bottomView.setBackgroundTintList(ColorStateList.valueOf(color2));
            }
        }

        // The top half is added before the bottom half, which sets their child order.
        addView(topView);
        addView(bottomView);

        if (obtainStyledAttributes != null) {
            // Recycled only after both colour reads; reading after recycle is not allowed.
            obtainStyledAttributes.recycle();
        }

        // findViewById searches this view's whole subtree, so ids from either half are found. This
        // only works after the addView calls above.
        View findViewById = findViewById(R.id.data_tv_systolic_value);
        systolicView = (DinTextView) findViewById;

        View findViewById2 = findViewById(R.id.data_tv_disatolic_value);
        diastolicView = (DinTextView) findViewById2;

        View findViewById3 = findViewById(R.id.data_tv_pulse_value);
        pulseView = (DinTextView) findViewById3;


        View findViewById4 = findViewById(R.id.data_tv_subtitle);
        subtitleView = (AppCompatTextView) findViewById4;

        View findViewById5 = findViewById(R.id.data_tv_title);
        titleView = (AppCompatTextView) findViewById5;


        View findViewById6 = findViewById(R.id.data_tv_grade);
        gradeView = (AppCompatTextView) findViewById6;
    }

    public final void setBackGround(String grade) {
        AppCompatTextView appCompatTextView = gradeView;
        if (appCompatTextView == null) {
            // If the grade view was not found, AppGlobals reports its id name. The throw null that
            // follows ends the method in any case, with a NullPointerException.
            AppGlobals.throwUninitializedPropertyAccessException("data_tv_grade");
            throw null;
        }
        // The colour is chosen from the grade string by GradeColorBinder, using the application
        // context rather than this view's context.
        GradeColorBinder.bindGradeColor(appCompatTextView, App.Companion.getAppContext(), grade);
    }

    /**
     * Each text setter uses the same guard: it writes the string if the looked-up view exists, and
     * otherwise reports the missing id and throws.
     */
    public final void setDiastolic(String str) {
        DinTextView dinTextView = this.diastolicView;
        if (dinTextView != null) {
            dinTextView.setText(str);
        } else {
            AppGlobals.throwUninitializedPropertyAccessException("data_tv_disatolic_value");
            throw null;
        }
    }

    /**
     * The level text goes into the subtitle view.
     */
    public final void setLevel(String str) {
        AppCompatTextView appCompatTextView = this.subtitleView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(str);
        } else {
            AppGlobals.throwUninitializedPropertyAccessException("data_tv_subtitle");
            throw null;
        }
    }

    public final void setPulse(String str) {
        DinTextView dinTextView = this.pulseView;
        if (dinTextView != null) {
            dinTextView.setText(str);
        } else {
            AppGlobals.throwUninitializedPropertyAccessException("data_tv_pulse_value");
            throw null;
        }
    }

    public final void setSystolic(String str) {
        DinTextView dinTextView = this.systolicView;
        if (dinTextView != null) {
            dinTextView.setText(str);
        } else {
            AppGlobals.throwUninitializedPropertyAccessException("data_tv_systolic_value");
            throw null;
        }
    }

    /**
     * The title view is used through its TextView type, which is enough to call setText.
     */
    public final void setTitle(String str) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(str);
        } else {
            AppGlobals.throwUninitializedPropertyAccessException("data_tv_title");
            throw null;
        }
    }
}
