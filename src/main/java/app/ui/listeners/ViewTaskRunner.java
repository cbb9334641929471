package app.ui.listeners;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import me.simple.picker.widget.TextPickerView;

/**
 * Each kind casts target and payload to fixed types, so a mismatched pair throws
 * ClassCastException in run.
 */
public final class ViewTaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ViewTaskRunner(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which deferred action runs on target and payload
        switch (kind) {
            case 0: {
                androidx.constraintlayout.motion.widget.u3007O8_2 motion =
                        (androidx.constraintlayout.motion.widget.u3007O8_2) target;
                View[] views = (View[]) payload;
                int startTagKey = motion.O〇o8ooOo〇;
                // A key of -1 means that tag is skipped; otherwise every view is stamped with the
                // current nanoTime.
                if (startTagKey != -1) {
                    for (View view : views) {
                        view.setTag(motion.O〇o8ooOo〇, System.nanoTime());
                    }
                }
                // When this second key is set, the tag under it is cleared to null on every view.
                if (motion.O〇〇〇o != -1) {
                    for (View view : views) {
                        view.setTag(motion.O〇〇〇o, null);
                    }
                }
                return;
            }
            case 1:
                fonts.FontLoader.TypefaceSetter.applyTypeface((fonts.FontLoader.TypefaceSetter) target, (Typeface) payload);
                return;
            case 2: {
                FragmentStrictMode.u3007Ooo_2 policy = (FragmentStrictMode.u3007Ooo_2) target;
                Violation violation = (Violation) payload;
                FragmentStrictMode mode = FragmentStrictMode.INSTANCE;
                policy.〇Ooo.O8〇oO8〇88();
                return;
            }
            case 3: {
                Violation violation = (Violation) payload;
                FragmentStrictMode mode = FragmentStrictMode.INSTANCE;
                // This case always throws the violation out of run, on whichever thread runs it.
                throw violation;
            }
            case 4: {
                androidx.window.layout.o0o8u3007_2.u3007O8_2 owner = (androidx.window.layout.o0o8u3007_2.u3007O8_2) target;
                androidx.window.layout.u3007oO00O_2 layoutInfo = (androidx.window.layout.u3007oO00O_2) payload;
                owner.〇O8.accept(layoutInfo);
                return;
            }
            // Any kind outside 0 to 4 lands here.
            default: {
                TextPickerView view = (TextPickerView) target;
                String item = (String) payload;
                int value = TextPickerView.o8o0;
                int indexOf = view.o0o8〇.indexOf(item);
                // An item not in the list leaves the scroll position unchanged.
                if (indexOf != -1) {
                    view.scrollToPosition(indexOf);
                }
            }
        }
    }
}
