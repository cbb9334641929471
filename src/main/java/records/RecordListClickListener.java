/*
 * Handles clicks on the record list screen by kind: 0 goes back, and every other value starts a
 * file export after logging an event. Export calls the activity's requestExport at once when the
 * stored "permissionDialog" flag is nonzero. Otherwise it shows a privacy dialog whose cancel and
 * agree listeners are attached before it is shown.
 */
package records;

import android.view.View;

import androidx.activity.ComponentActivity;

import action.DialogCloseListener;
import common.AppGlobals;
import app.dialog.PrivacyDialogFragment;

import com.garvodex.app.ui.record.RecordListActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import request.DialogActionListener;

public final class RecordListClickListener implements View.OnClickListener {
    public final int kind;
    public final RecordListActivity activity;

    public RecordListClickListener(RecordListActivity recordListActivity, int i) {
        this.kind = i;
        this.activity = recordListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                RecordListActivity recordListActivity = this.activity;
                MobclickAgent.onEvent(recordListActivity, "records_export_file");
                // A null MMKV store counts as flag 0, so the privacy dialog is shown rather than
                // exporting directly.
                MMKV mmkv = AppGlobals.mmkv;
                // Export directly once the stored permission-dialog flag is set
                if ((mmkv != null ? mmkv.decodeInt("permissionDialog", 0) : 0) != 0) {
                    recordListActivity.requestExport();
                    return;
                }
                PrivacyDialogFragment privacyDialogFragment = PrivacyDialogFragment.FACTORY.newInstance();
                privacyDialogFragment.cancelListener = new DialogCloseListener(privacyDialogFragment, 1);
                privacyDialogFragment.agreeListener = new DialogActionListener(privacyDialogFragment, recordListActivity, 3);
                // Nothing is shown while the activity is finishing; the click then ends after only
                // the analytics event.
                if (recordListActivity.isFinishing() || privacyDialogFragment.isDetached()) {
                    return;
                }
                privacyDialogFragment.show(recordListActivity.getSupportFragmentManager(), "PrivacyDialog");
                return;
        }
    }
}
