/*
 * Wraps another ResultCallback and forwards each success string and each error to it unchanged.
 */
package network;

public final class CallbackDelegate implements ResultCallback {
   public final ResultCallback delegate;

   public CallbackDelegate(ResultCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onSuccess(String result) {
      this.delegate.onSuccess(result);
   }

   @Override
   public final void onError(Exception e) {
      this.delegate.onError(e);
   }
}
