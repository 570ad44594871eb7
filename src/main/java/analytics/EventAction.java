package analytics;

/**
 * An analytics event: when it happened, its text and code.
 */
public final class EventAction {
    public final EventTimestamp eventTime;
    public final String text;
    public final int code;

    public EventAction(EventTimestamp eventTime, String text, int code) {
        this.eventTime = eventTime;
        this.text = text;
        this.code = code;
    }
}
