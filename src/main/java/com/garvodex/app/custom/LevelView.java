/*
 * A compound view that inflates a single row layout, checks that its three text children exist,
 * wraps the row and children in a TextRowBinding, and adds the row to itself. The setters then
 * write through the binding: setLevel sets leftText, setLevelNum sets rightText, and setBackGround
 * colours centerText from a grade.
 */
package com.garvodex.app.custom;

import common.AppGlobals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.green.monitor.bpg.R;
import com.garvodex.app.App;

import app.ui.binding.TextRowBinding;

import util.GradeColorBinder;

public final class LevelView extends LinearLayout {
    public TextRowBinding binding;

    public LevelView(Context incontext) {
        this(incontext, null);
    }

    public LevelView(Context incontext, AttributeSet attrs) {
        this(incontext, attrs, 0);
    }

    public LevelView(Context incontext, AttributeSet attrs, int defStyleAttr) {
        super(incontext, attrs, defStyleAttr, 0);

        // The row is inflated without a parent and is added only after every child check passes.
        View view = LayoutInflater.from(incontext).inflate(R.layout.item_level_view, null, false);
        // Each required child is looked up in turn; the first missing one is reported by name
        int missingId = R.id.level;
        AppCompatTextView level = (AppCompatTextView) AppGlobals.findChildViewById(view, R.id.level);
        if (level != null) {
            missingId = R.id.level_color;
            AppCompatTextView levelColor = (AppCompatTextView) AppGlobals.findChildViewById(view, R.id.level_color);
            if (levelColor != null) {
                missingId = R.id.num;
                AppCompatTextView num = (AppCompatTextView) AppGlobals.findChildViewById(view, R.id.num);
                if (num != null) {
                    this.binding = new TextRowBinding((LinearLayoutCompat) view, level, levelColor, num);
                    addView(getMBinding().root);
                    return;
                }
            }
        }
        // getResourceName turns the first missing id into its full resource name, for example
        // ending in id/num when only the num child is missing. The constructor then fails with a
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When the constructor returns normally, binding is always set, because every path that leaves
     * it null throws.
     */
    private final TextRowBinding getMBinding() {
        TextRowBinding textRowBinding = this.binding;
        AppGlobals.checkNotNull(textRowBinding);
        return textRowBinding;
    }

    public final void setBackGround(String grade) {
        AppCompatTextView levelColor = getMBinding().centerText;
        // The colour is chosen from the grade string by GradeColorBinder, using the application
        // context.
        GradeColorBinder.bindGradeColor(levelColor, App.Companion.getAppContext(), grade);
    }

    public final void setLevel(String str) {
        getMBinding().leftText.setText(str);
    }

    public final void setLevelNum(String str) {
        getMBinding().rightText.setText(str);
    }
}
