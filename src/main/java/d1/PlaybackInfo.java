/*
 * Holds the track groups array as given, without copying.
 */
package d1;

import F1.FormatGroup;

public final class PlaybackInfo {
    public final FormatGroup[] trackGroups;

    public PlaybackInfo(FormatGroup[] trackGroups) {
        this.trackGroups = trackGroups;
    }
}
