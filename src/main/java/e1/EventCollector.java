package e1;

import android.util.SparseArray;

/**
 * The event info last recorded for each flag.
 */
public final class EventCollector {
    public final SparseArray<EventInfo> eventTimes = new SparseArray<>();
}
