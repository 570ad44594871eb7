package playback;

/**
 * A period of a timeline, filled by MediaTimeline.getPeriod.
 */
public final class PeriodInfo {
    /**
     * Mutable so one instance can be refilled by each getPeriod call.
     */
    public Object uid;
    public long windowOffsetUs;
}
