/*
 * Handles the two buttons of the level dialog shown from the record screen. Confirm logs an
 * analytics event and opens the web page screen with 101 passed as its "type" extra. Dismiss
 * closes the dialog and then logs its own event.
 */
package records;

import android.content.Intent;

import app.dialog.LevelDialog;

import com.garvodex.app.ui.me.WebViewActivity;
import com.garvodex.app.ui.record.RecordActivity;
import com.umeng.analytics.MobclickAgent;

public final class LevelDialogListener implements LevelDialog.ButtonListener {
    public final RecordActivity activity;
    public final LevelDialog dialog;

    public LevelDialogListener(LevelDialog levelDialog, RecordActivity recordActivity) {
        this.dialog = levelDialog;
        this.activity = recordActivity;
    }

    @Override // app.dialog.LevelDialog.ButtonListener
    public final void onConfirm() {
        RecordActivity recordActivity = this.activity;
        MobclickAgent.onEvent(recordActivity, "show_information");
        Intent intent = new Intent(recordActivity, WebViewActivity.class);
        intent.putExtra("type", 101);
        recordActivity.startActivity(intent);
    }

    @Override // app.dialog.LevelDialog.ButtonListener
    public final void onDismiss() {
        LevelDialog levelDialog = this.dialog;
        RecordActivity recordActivity = this.activity;
        // Only this button closes the dialog; onConfirm starts the web screen and leaves the
        // dialog showing.
        levelDialog.dismiss();
        MobclickAgent.onEvent(recordActivity, "level_dialog_know");
    }
}
