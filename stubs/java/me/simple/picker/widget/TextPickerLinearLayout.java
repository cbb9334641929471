// Stands in for the picker library's TextPickerLinearLayout (me.simple.picker, not served here);
// written from DatePickerView.kt: the row that holds a date picker's pickers.
package me.simple.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TextPickerLinearLayout extends LinearLayout {

    public TextPickerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reads the layout's own attributes: this base has none; subclasses read theirs. */
    protected void readStyleAttributes(AttributeSet attrs) {
    }

    /**
     * Stretches the pickers across the row: each fills the cross direction and takes an equal share
     * of the weightSum (1 when none is set); other children keep their own size.
     */
    protected void setupViews() {
        int pickers = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextPickerView) {
                pickers++;
            }
        }
        float weight = getWeightSum() > 0 && pickers > 0 ? getWeightSum() / pickers : 1f;
        boolean horizontal = getOrientation() == HORIZONTAL;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextPickerView)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = horizontal ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
            lp.weight = weight;
        }
    }
}
