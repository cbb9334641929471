package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A binding of a root view and one child view, shared by three small layouts: the number picker
 * row (kind 4), the note tag, whose root is its own text (kind 3), and the record screen's loading
 * animation (kind 2).
 */
public final class NoteItemBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View first;
    public final View noteText;
    public final View second;
    public final View loadingAnimation;

    public NoteItemBinding(View root, View child, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = root;
        this.noteText = child;
        this.second = child;
        this.loadingAnimation = child;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
