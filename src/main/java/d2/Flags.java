package d2;

import android.util.SparseBooleanArray;

/**
 * A set of flags, keyed by flag value.
 */
public final class Flags {
    public final SparseBooleanArray flags;

    public Flags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /**
     * Returns the index-th flag.
     */
    public int get(int index) {
        // index is a position from 0 to size-1 in ascending key order, not a flag value.
        return flags.keyAt(index);
    }
}
