/*
 * Single-method callback that receives a Context, so a lambda can implement it.
 */
package app.context;

import android.content.Context;

public interface OnContextAvailableListener {
   void onContextAvailable(Context context);

}
