/*
 * Handles the server's reply to a record delete. On success, if the fragment still has an
 * activity, a UiUpdateTask is posted to the UI thread with the fragment, the list position and the
 * deleted record. On failure, a generic toast is shown through the main executor.
 */
package app.trends;

import android.app.Activity;
import android.widget.Toast;

import com.garvodex.app.App;
import com.garvodex.app.model.AllDataInfo;
import com.garvodex.app.ui.trends.TrendsFragment;

import network.ResultCallback;

import records.UiUpdateTask;

public final class TrendsDeleteCallback implements ResultCallback {
    public final TrendsFragment fragment;
    /**
     * Adapter index of the deleted row, as captured when the delete button was tapped.
     */
    public final int position;
    public final AllDataInfo.DataDTO.RecordsDTO record;

    public TrendsDeleteCallback(TrendsFragment trendsFragment, int i, AllDataInfo.DataDTO.RecordsDTO recordsDTO) {
        this.fragment = trendsFragment;
        this.position = i;
        this.record = recordsDTO;
    }

    @Override // network.ResultCallback
    public final void onSuccess(String response) {
        Activity activity = fragment.getActivity();
        // No activity means the fragment is detached, so the list is not updated and the deletion
        // is not shown.
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateTask(fragment, position, record));
        }
    }

    @Override // network.ResultCallback
    public final void onError(Exception ex) {
        // Uses the application context so the toast still works after the fragment is gone.
        androidx.core.content.ContextCompat.getMainExecutor(App.holder.getContext()).execute(() -> Toast.makeText(App.holder.getContext(), "error", Toast.LENGTH_LONG).show());
    }
}
