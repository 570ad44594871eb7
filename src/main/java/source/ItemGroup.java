/*
 * Wraps an array of track formats and stores its length once, when the group is constructed.
 */
package source;

import d1.TrackFormat;

/**
 * A group of item formats.
 */
public final class ItemGroup {
    public final TrackFormat[] formats;
    public final int length;

    public ItemGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
