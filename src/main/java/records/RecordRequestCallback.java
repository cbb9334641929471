/*
 * Handles the reply to a record request for a RecordListActivity: on success it posts a
 * tasks.ActivityTask built from that screen, the stored mode and the value 1 to the UI thread; on
 * error it shows the title_error string there as a toast.
 */
package records;

import android.widget.Toast;

import com.green.monitor.bpg.R;
import com.garvodex.app.App;
import com.garvodex.app.ui.record.RecordListActivity;

import network.ResultCallback;

public final class RecordRequestCallback implements ResultCallback {
    public final RecordListActivity activity;
    public final int mode;

    public RecordRequestCallback(RecordListActivity recordListActivity, int i) {
        this.activity = recordListActivity;
        this.mode = i;
    }

    @Override // network.ResultCallback
    public void onSuccess(String result) {
        RecordListActivity recordListActivity = this.activity;
        recordListActivity.runOnUiThread(new tasks.ActivityTask(this.activity, this.mode, 1));
    }

    @Override // network.ResultCallback
    public void onError(Exception e) {
        // The duration value 1 equals Toast.LENGTH_LONG.
        this.activity.runOnUiThread(() -> Toast.makeText(App.holder.getContext(), this.activity.getString(R.string.title_error), 1).show());
    }
}
