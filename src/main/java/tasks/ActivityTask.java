package tasks;

import com.garvodex.app.ui.record.RecordListActivity;

/**
 * Runs on the main thread after the record list's delete succeeded (kind 1): the record at
 * position leaves the list and the adapter.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final int position;
    public final RecordListActivity activity;

    public ActivityTask(RecordListActivity recordListActivity, int i, int i2) {
        this.activity = recordListActivity;
        this.position = i;
        this.kind = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecordListActivity recordListActivity = this.activity;
        int i = this.position;
        if (i >= 0 && i < recordListActivity.allDataAdapter.getData().size()) {
            recordListActivity.allDataAdapter.getData().remove(i);
            recordListActivity.allDataAdapter.notifyItemRemoved(i);
        }
        if (i >= 0 && i < recordListActivity.records.size()) {
            recordListActivity.records.remove(i);
        }
    }
}
