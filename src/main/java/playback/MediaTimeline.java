package playback;

/**
 * A timeline of periods, each with a uid and its offset into the window.
 */
public class MediaTimeline {
    /**
     * Parallel to windowOffsetsUs; both arrays are held as passed.
     */
    final Object[] uids;
    final long[] windowOffsetsUs;

    /** Period i has uids[i] and windowOffsetsUs[i]. */
    public MediaTimeline(Object[] uids, long[] windowOffsetsUs) {
        this.uids = uids;
        this.windowOffsetsUs = windowOffsetsUs;
    }

    public boolean isEmpty() {
        return uids.length == 0;
    }

    /** Fills period with the period whose uid is given; an unknown uid throws IllegalArgumentException. */
    public PeriodInfo getPeriod(Object uid, PeriodInfo period) {
        for (int i = 0; i < uids.length; i++) {
            // Linear search where the first equal uid wins; array entries must be non-null.
            if (uids[i].equals(uid)) {
                // Stores the argument, which equals the array element.
                period.uid = uid;
                period.windowOffsetUs = windowOffsetsUs[i];
                return period;
            }
        }
        throw new IllegalArgumentException("Unknown period uid: " + uid);
    }
}
