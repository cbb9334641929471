/*
 * Receives the JSON reply to a request for one page of records on the trends screen. On success,
 * Gson parses the body. If the result has a data section and the fragment still has an activity, a
 * UiUpdateTask for that page is posted to the UI thread. On failure, the page counter, the
 * load-more state and the refresh spinner are reset on the UI thread and an error toast is shown.
 */
package app.trends;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.green.monitor.bpg.R;
import com.garvodex.app.model.AllDataInfo;
import com.garvodex.app.ui.trends.TrendsFragment;

import network.ResultCallback;

import records.UiUpdateTask;

public final class TrendsDataCallback implements ResultCallback {
    public final TrendsFragment fragment;
    /**
     * The page this request asked for: 1 comes from a refresh, and higher numbers come from
     * load-more.
     */
    public final int page;

    public TrendsDataCallback(TrendsFragment trendsFragment, int i) {
        this.fragment = trendsFragment;
        this.page = i;
    }

    @Override // network.ResultCallback
    public final void onSuccess(String response) {
        AllDataInfo parsedData = new Gson().fromJson(response, AllDataInfo.class);
        // A null parse result or a missing data section is ignored here, with no update and no
        // error toast.
        if (parsedData != null) {
            AllDataInfo.DataDTO data = parsedData.getData();
            if (data != null) {
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity, and the reply is then dropped.
                if (activity != null) {
                    activity.runOnUiThread(new UiUpdateTask(page, fragment, data, 2));
                }
            }
        }
    }

    @Override // network.ResultCallback
    public final void onError(Exception ex) {
        // The refresh or load-more ends and the failure is shown; a failed later page is asked for
        // again by the next load-more.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (page > 1) {
                    // The counter is rolled back only if no later request has moved it. For
                    // example, if page 3 fails while the counter is 3, the counter goes back to 2.
                    if (fragment.page == page) {
                        fragment.page = page - 1;
                    }
                    fragment.recordAdapter.getLoadMoreModule().loadMoreFail();
                }
                // binding can be null once the fragment's view is gone.
                if (fragment.binding != null) {
                    fragment.binding.refreshLayout.setRefreshing(false);
                }
                Toast.makeText(activity, R.string.title_error, Toast.LENGTH_SHORT).show();
            });
        }
    }
}
