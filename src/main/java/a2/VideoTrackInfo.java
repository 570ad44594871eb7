package a2;

import F1.FormatGroup;

/**
 * One video track of a group, and whether it is within the viewport size limit.
 */
public final class VideoTrackInfo {
    public final int groupIndex;
    public final FormatGroup group;
    public final int index;
    public final SelectorParameters parameters;
    public final int support;
    public final int groupSupport;
    public final boolean withinLimit;

    public VideoTrackInfo(int groupIndex, FormatGroup group, int index, SelectorParameters parameters, int support, int groupSupport, boolean withinLimit) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.index = index;
        this.parameters = parameters;
        this.support = support;
        this.groupSupport = groupSupport;
        this.withinLimit = withinLimit;
    }
}
