package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

/**
 * Declares no members, so it adds nothing beyond the implemented interface.
 */
public final class NestedScrollListener implements NestedScrollView.u3007O8_2 {

}
