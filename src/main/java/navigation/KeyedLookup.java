/*
 * Contract for returning the ViewModelStore that matches a given string key.
 */
package navigation;

import androidx.lifecycle.ViewModelStore;

public interface KeyedLookup {
    ViewModelStore findByKey(String key);
}
