/*
 * Runnable that stores a target, a payload and an integer kind, and when run performs one deferred
 * action: handing a retrieved Typeface to a font callback, rethrowing a fragment strict-mode
 * violation, or scrolling a text picker to an item.
 */
package app.ui.listeners;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import me.simple.picker.widget.TextPickerView;

public final class ViewTaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The casts in run assume target and payload match the types for kind; a mismatch throws
     * ClassCastException.
     */
    public ViewTaskRunner(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which deferred action runs on target and payload
        switch (kind) {
            case 1:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) payload);
                return;
            case 3: {
                Violation violation = (Violation) payload;
                FragmentStrictMode mode = FragmentStrictMode.INSTANCE;
                // The violation is thrown out of run, so it reaches whichever thread executes this
                // task.
                throw violation;
            }
            // Any other kind lands here; the picker posts kind 5.
            default: {
                TextPickerView view = (TextPickerView) target;
                String item = (String) payload;
                int indexOf = view.getData().indexOf(item);
                // An item not found in the picker's data gives -1, and the picker is left where it
                // is.
                if (indexOf != -1) {
                    view.scrollToPosition(indexOf);
                }
            }
        }
    }
}
