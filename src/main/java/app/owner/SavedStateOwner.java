package app.owner;

import androidx.lifecycle.Oo_2;

/**
 * Adds access to the saved-state registry on top of the inherited contract.
 */
public interface SavedStateOwner extends Oo_2 {
   SavedStateRegistry getSavedStateRegistry();
}
