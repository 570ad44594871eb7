/*
 * Immutable value key for a position in a period: its uid, the ad group and the index within that
 * group, and the next ad group.
 */
package source;

import java.util.Objects;

/**
 * Identifies a period and, for ads, the ad group and index; groupIndex -1 means no ad.
 */
public final class PeriodKey {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public PeriodKey(Object uid, int groupIndex, int indexInGroup, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.nextGroupIndex = nextGroupIndex;
    }

    /**
     * Two keys are equal only when all four fields match, so keys that differ only in
     * nextGroupIndex are distinct; uid is compared null-safely, so it may be null.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PeriodKey)) {
            return false;
        }
        PeriodKey other = (PeriodKey) obj;
        return Objects.equals(uid, other.uid) && groupIndex == other.groupIndex && indexInGroup == other.indexInGroup && nextGroupIndex == other.nextGroupIndex;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys give equal hashes in
        // hash maps and sets.
        return Objects.hash(uid, groupIndex, indexInGroup, nextGroupIndex);
    }
}
