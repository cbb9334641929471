/*
 * Holds a NavOptions builder alongside mutable enabled and visible flags, a label, and an index
 * that starts at -1.
 */
package navigation;

import androidx.navigation.NavOptions;

public final class DeepLinkState {
    public final NavOptions.Builder range = new NavOptions.Builder();
    public boolean enabled;
    public boolean visible;
    public String label;
    public int index = -1;
}
