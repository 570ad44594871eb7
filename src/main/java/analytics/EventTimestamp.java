package analytics;

/**
 * The time an analytics event happened at.
 */
public final class EventTimestamp {
    /**
     * As made by EventCollector, these are milliseconds since boot from elapsedRealtime.
     */
    public final long realtimeMs;

    public EventTimestamp(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
