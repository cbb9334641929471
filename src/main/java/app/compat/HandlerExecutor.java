/*
 * Adapts an Android Handler to the Executor interface: each runnable is posted to the handler's
 * queue and runs on that handler's thread.
 */
package app.compat;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Handler handler = this.handler;
        Objects.requireNonNull(runnable);
        boolean posted = handler.post(runnable);
        // post returns false when the looper is quitting, and this becomes the rejection exception
        // that Executor callers expect.
        if (!posted) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
