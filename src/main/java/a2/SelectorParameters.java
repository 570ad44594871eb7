/*
 * Immutable holder of viewport width, height and an orientation flag, fixed at construction;
 * nothing is validated, so any int, negative included, is stored as given.
 */
package a2;

/**
 * Viewport limits for track selection; Integer.MAX_VALUE means unset.
 */
public final class SelectorParameters {
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;

    public SelectorParameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = viewportOrientationMayChange;
    }
}
