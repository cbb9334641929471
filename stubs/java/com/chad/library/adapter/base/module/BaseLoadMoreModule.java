// Stands in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule (library not served here);
// written from the app's callers: asks for the next page when the last row is bound, with no
// footer view.
package com.chad.library.adapter.base.module;

import android.os.Handler;
import android.os.Looper;

import callback.VoidCallback;

public class BaseLoadMoreModule {
    private static final int COMPLETE = 0;
    private static final int LOADING = 1;
    private static final int END = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VoidCallback loadMoreListener;
    private boolean autoLoadMore = true;
    private int status = COMPLETE;

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Loading is enabled once a listener is set. */
    public void setOnLoadMoreListener(VoidCallback listener) {
        this.loadMoreListener = listener;
    }

    /** The page asked for has arrived; the next bind of the last row asks for another. */
    public void loadMoreComplete() {
        status = COMPLETE;
    }

    /** There are no more pages; nothing more is asked for until the adapter gets a new list. */
    public void loadMoreEnd(boolean gone) {
        status = END;
    }

    /** Called by the adapter when it gets a new list (a refresh): loading may start again. */
    public void reset() {
        status = COMPLETE;
    }

    /**
     * Called by the adapter for every bound row. Binding the last row starts one request; the
     * listener runs after the current layout pass, so it may change the adapter.
     */
    public void autoLoadMore(int position, int itemCount) {
        if (loadMoreListener == null || !autoLoadMore || status != COMPLETE || position < itemCount - 1) {
            return;
        }
        status = LOADING;
        final VoidCallback listener = loadMoreListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.execute();
            }
        });
    }
}
