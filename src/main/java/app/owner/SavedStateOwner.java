/*
 * LifecycleOwner that also exposes an AndroidX SavedStateRegistry.
 */
package app.owner;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
   SavedStateRegistry getSavedStateRegistry();
}
