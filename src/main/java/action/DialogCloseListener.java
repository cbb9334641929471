package action;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog button that only closes its dialog; kind 1 is the export explanation's cancel button.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;

    public DialogCloseListener(DialogFragment dialogFragment, int i) {
        this.kind = i;
        this.dialog = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
    }
}
