package analytics;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Stamps analytics events and records the last one sent for each flag.
 */
public final class EventCollector {
    public final SparseArray<EventAction> sentEvents = new SparseArray<>();

    public EventTimestamp currentEventTime() {
        // elapsedRealtime counts from boot, including deep sleep, so wall-clock changes don't
        // affect it.
        return new EventTimestamp(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTimestamp eventTime, int flag, EventAction action) {
        // A later event with the same flag replaces the earlier one; eventTime itself is not
        // stored.
        sentEvents.put(flag, action);
    }
}
