/*
 * Abstract base for NestedScrollView scroll-change callbacks; subclasses supply onScrollChange.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {

}
