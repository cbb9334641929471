/*
 * Listener whose callback ignores the Context it is given and does nothing.
 */
package app.context;

import android.content.Context;

public final class NoOpContextListener implements OnContextAvailableListener {
   @Override
   public void onContextAvailable(Context context) {
   }

}
