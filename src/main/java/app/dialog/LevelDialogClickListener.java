/*
 * Forwards clicks from LevelDialog's buttons to the dialog's ButtonListener, with the action
 * chosen by a type code given to each button. The listener field is read when the click happens,
 * so a ButtonListener assigned after the buttons are wired still receives events.
 */
package app.dialog;

import common.AppGlobals;

import android.view.View;

public final class LevelDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects onDismiss; every other value, including ones outside 1 to 5, selects onConfirm.
     */
    public final int type;
    /**
     * The dialog whose listener field is consulted; it is fixed at construction.
     */
    public final LevelDialog owner;

    public LevelDialogClickListener(LevelDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // If the owner's listener is null, the click is ignored, here and in every other
                // branch.
                AppGlobals.checkNotNullParameter(owner, "this$0");
                LevelDialog.ButtonListener buttonListener = owner.listener;
                if (buttonListener != null) {
                    buttonListener.onDismiss();
                    return;
                }
                return;
            // Cases 1 through 5 and the default all behave the same: each calls onConfirm, so
            // several buttons can share the confirm action while only type 0 reaches onDismiss.
            case 1:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                LevelDialog.ButtonListener buttonListener2 = owner.listener;
                if (buttonListener2 != null) {
                    buttonListener2.onConfirm();
                    return;
                }
                return;
            case 2:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                LevelDialog.ButtonListener buttonListener3 = owner.listener;
                if (buttonListener3 != null) {
                    buttonListener3.onConfirm();
                    return;
                }
                return;
            case 3:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                LevelDialog.ButtonListener buttonListener4 = owner.listener;
                if (buttonListener4 != null) {
                    buttonListener4.onConfirm();
                    return;
                }
                return;
            case 4:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                LevelDialog.ButtonListener buttonListener5 = owner.listener;
                if (buttonListener5 != null) {
                    buttonListener5.onConfirm();
                    return;
                }
                return;
            case 5:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                LevelDialog.ButtonListener buttonListener6 = owner.listener;
                if (buttonListener6 != null) {
                    buttonListener6.onConfirm();
                    return;
                }
                return;
            default:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                LevelDialog.ButtonListener buttonListener7 = owner.listener;
                if (buttonListener7 != null) {
                    buttonListener7.onConfirm();
                    return;
                }
                return;
        }
    }
}
