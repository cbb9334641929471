/*
 * Cancels at most once and notifies an optional listener and an Android CancellationSignal, using
 * this object's monitor to guard its flags. cancel sets the flags under the lock, then runs the
 * listener and the signal outside it. setOnCancelListener waits while that run is in progress, so
 * it cannot swap the listener in the middle of a callback. A listener set after cancellation is
 * called at once, on the setter's thread.
 */
package app.compat;

import android.os.CancellationSignal;

public final class CancellationController {

    public boolean cancelled;
    public CancellationSignal signal;
    public OnCancelListener listener;
    public boolean cancelling;

    public static final class CancelSignalCompat {

        public static CancellationSignal createSignal() {
            return new CancellationSignal();
        }

        /**
         * The argument must be a CancellationSignal; anything else makes the cast throw
         * ClassCastException.
         */
        public static void cancelSignal(Object signal) {
            ((CancellationSignal) signal).cancel();
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public final void cancel() {
        OnCancelListener listener;
        CancellationSignal signalObj;
        synchronized (this) {
            // A second call returns here, so the listener and signal are triggered at most once.
            if (cancelled) {
                return;
            }
            cancelled = true;
            cancelling = true;
            // These copies, taken under the lock, let the callbacks below run without holding it.
            listener = this.listener;
            signalObj = signal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signalObj != null) {
                CancelSignalCompat.cancelSignal(signalObj);
            }
        } finally {
            // Wake up threads waiting in setOnCancelListener.
            synchronized (this) {
                cancelling = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(OnCancelListener listener) {
        boolean cancelled;
        synchronized (this) {
            // An interrupt is swallowed and the wait starts again, so the loop ends only after
            // cancel's callbacks have finished.
            while (this.cancelling) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // Setting the same listener again does nothing, so it is not called a second time.
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            cancelled = this.cancelled;
        }
        // This runs outside the lock; if cancel ran earlier, the new listener fires here instead
        // of in cancel.
        if (cancelled && listener != null) {
            listener.onCancel();
        }
    }
}
