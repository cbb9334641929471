/*
 * Handles both buttons of the splash consent dialog, with type choosing the action. A value of 0
 * closes the dialog and finishes the splash screen; any other value records the choice,
 * initialises analytics, starts the main screen and finishes the splash screen.
 */
package ui.splash;

import common.AppGlobals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.dialog.UpdateDialogFragment;

import com.garvodex.app.MainActivity;
import com.garvodex.app.SplashActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; only 0 is treated as a decline.
     */
    public final int type;
    public final SplashActivity activity;
    public final UpdateDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        Activity activity;
        switch (this.type) {
            case 0:
                // Declined: close the dialog and leave the app.
                dialog.dismissAllowingStateLoss();
                activity = this.activity;
                activity.finish();
                break;
            default:
                // Accepted: initialise analytics and open the main screen.
                MMKV mmkv = AppGlobals.mmkv;
                if (mmkv != null) {
                    mmkv.encode("isAgreePrivacy", false);
                }
                // The dialog is dismissed before analytics starts and the main screen opens, and
                // finishing the splash activity afterwards keeps it out of the back stack.
                this.dialog.dismissAllowingStateLoss();
                UMConfigure.init(this.activity, "YOUR_UMENG_APP_KEY", "vivo", 1, "");
                activity = this.activity;
                activity.startActivity(new Intent(this.activity, MainActivity.class));
                this.activity.finish();
                break;
        }

    }

    public DialogClickListener(UpdateDialogFragment dialog, SplashActivity activity, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = activity;
    }
}
