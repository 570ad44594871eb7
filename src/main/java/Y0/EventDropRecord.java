package Y0;

/**
 * A count of events dropped for one log source and reason.
 */
public final class EventDropRecord {
    public final String logSource;
    /**
     * Added to the stored count for the same log source and reason, not replacing it.
     */
    public final long count;
    public final W0.EventDropReason reason;

    public EventDropRecord(String logSource, long count, W0.EventDropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
