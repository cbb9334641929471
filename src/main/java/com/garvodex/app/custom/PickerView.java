/*
 * A RecyclerView that sets itself up as a number picker. Each constructor calls setUp, which
 * installs a new NumberPickerAdapter and a PickerLayoutManager and gives the adapter 200 items.
 */
package com.garvodex.app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import me.simple.picker.PickerLayoutManager;

import adapter.NumberPickerAdapter;

public final class PickerView extends RecyclerView {
    public PickerView(Context incontext) {
        super(incontext);

        setUp(incontext);
    }

    /**
     * Public, so calling it again replaces the adapter and layout manager with new instances.
     */
    public final void setUp(Context incontext) {
        NumberPickerAdapter numberPickerAdapter = new NumberPickerAdapter();
        setAdapter(numberPickerAdapter);
        setLayoutManager(new PickerLayoutManager(1, 62));
        // The count is set directly on the adapter field, so the RecyclerView is told through the
        // notify call below, which covers positions 0 to 199.
        numberPickerAdapter.count = 200;
        numberPickerAdapter.notifyItemRangeChanged(0, 200);
    }

    public PickerView(Context incontext, AttributeSet attrs) {
        super(incontext, attrs);

        setUp(incontext);
    }

    public PickerView(Context incontext, AttributeSet attrs, int defStyleAttr) {
        super(incontext, attrs, defStyleAttr);

        setUp(incontext);
    }
}
