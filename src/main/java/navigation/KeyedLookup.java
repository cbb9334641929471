package navigation;

import androidx.lifecycle.Ou3007oO_2;

public interface KeyedLookup {
    /**
     * Returns the entry registered under the given string key.
     */
    Ou3007oO_2 findByKey(String key);
}
