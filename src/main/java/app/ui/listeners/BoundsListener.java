/*
 * Callback receiving a rectangle's four edge coordinates whenever its bounds change.
 */
package app.ui.listeners;

public interface BoundsListener {
    void onBoundsChanged(float left, float top, float right, float bottom);
}
