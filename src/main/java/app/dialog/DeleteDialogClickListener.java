/*
 * Routes clicks from the delete dialog's two buttons to the owning fragment's callback. The
 * callback is read at click time, so it can be set after the dialog is built.
 */
package app.dialog;

import common.AppGlobals;

import android.view.View;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final int type;
    public final DeleteDialogFragment owner;

    public DeleteDialogClickListener(DeleteDialogFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onConfirm and any other type calls onCancel; without a callback the click
        // does nothing.
        switch (type) {
            case 0:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                DeleteDialogFragment.Callback callback2 = owner.callback;
                if (callback2 != null) {
                    callback2.onConfirm();
                    return;
                }
                return;
            default:
                AppGlobals.checkNotNullParameter(owner, "this$0");
                DeleteDialogFragment.Callback callback22 = owner.callback;
                if (callback22 != null) {
                    callback22.onCancel();
                    return;
                }
                return;
        }
    }
}
