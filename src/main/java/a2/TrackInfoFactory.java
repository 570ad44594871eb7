/*
 * Turns a format group and its support array into a fixed collection.
 */
package a2;

import F1.FormatGroup;

import i2.FixedCollection;

public interface TrackInfoFactory {
    FixedCollection createTrackInfos(int groupIndex, FormatGroup group, int[] support);
}
