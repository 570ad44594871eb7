/*
 * Wraps an array of track formats and caches its length; the array is stored as given, not copied.
 */
package F1;

import d1.TrackFormat;

/**
 * A group of track formats.
 */
public final class FormatGroup {
    public final TrackFormat[] formats;
    public final int length;

    public FormatGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
