/*
 * A text view that always renders in the DIN Black font loaded from the app assets, applied in
 * each constructor.
 */
package com.garvodex.app.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class DinTextView extends AppCompatTextView {
    public DinTextView(Context incontext, AttributeSet attrs) {
        super(incontext, attrs);
        // A new Typeface is created from assets on every construction, and createFromAsset throws
        // a RuntimeException if the file is absent.
        setTypeface(Typeface.createFromAsset(incontext.getAssets(), "fonts/DIN-Black.otf"));
    }

    public DinTextView(Context incontext) {
        super(incontext);
        setTypeface(Typeface.createFromAsset(incontext.getAssets(), "fonts/DIN-Black.otf"));
    }
}
