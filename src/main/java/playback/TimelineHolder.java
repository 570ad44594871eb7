package playback;

/**
 * Holds the current timeline of one media source.
 */
public final class TimelineHolder {
    /**
     * Replaceable; starts null until a timeline is assigned.
     */
    public MediaTimeline timeline;
}
