/*
 * Shared key listeners that non-cancelable dialog fragments attach so the back key is swallowed;
 * each dialog kind uses its own constant instance.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Consumes the back key so that a non-cancelable dialog stays open. */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final int type;

    public static final BackKeyListener DELETE_DIALOG_LISTENER = new BackKeyListener(0);
    public static final BackKeyListener LEVEL_DIALOG_LISTENER = new BackKeyListener(1);
    public static final BackKeyListener PRIVACY_DIALOG_LISTENER = new BackKeyListener(2);
    public static final BackKeyListener UPDATE_PRIVACY_LISTENER = new BackKeyListener(3);

    public BackKeyListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every branch returns true only for the back key, which consumes both its down and up
        // events; other keys return false and get the dialog's default handling.
        switch (type) {
            case 0:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 1:
                return keyCode == KeyEvent.KEYCODE_BACK;
            case 2:
                return keyCode == KeyEvent.KEYCODE_BACK;
            default:
                return keyCode == KeyEvent.KEYCODE_BACK;
        }
    }
}
