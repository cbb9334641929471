package request;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garvodex.app.ui.record.RecordListActivity;

/**
 * A dialog button that closes its dialog and goes on with the activity's action; kind 3 is the
 * export explanation's agree button, which starts the export.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;
    public final RecordListActivity activity;

    public DialogActionListener(DialogFragment dialogFragment, RecordListActivity recordListActivity, int i) {
        this.kind = i;
        this.dialog = dialogFragment;
        this.activity = recordListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        this.activity.requestExport();
    }
}
