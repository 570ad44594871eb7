package playback;

import java.util.Arrays;

/**
 * A timeline of periods: their uids, offsets and ad group times (microseconds).
 */
public final class Schedule {
    private final Object[] uids;
    private final long[] offsetsUs;
    private final long[][] adGroupTimesUs;

    /**
     * The three arrays are held as passed and indexed together by period.
     */
    public Schedule(Object[] uids, long[] offsetsUs, long[][] adGroupTimesUs) {
        this.uids = uids;
        this.offsetsUs = offsetsUs;
        this.adGroupTimesUs = adGroupTimesUs;
    }

    public boolean isEmpty() {
        return uids.length == 0;
    }

    public Object uidAt(int index) {
        return uids[index];
    }

    public int indexOf(Object uid) {
        // Compares with equals; gives -1 when absent and the first index when repeated.
        return Arrays.asList(uids).indexOf(uid);
    }

    /**
     * Fills segment with the period at index and returns it.
     */
    public Segment segmentAt(int index, Segment segment) {
        segment.offsetUs = offsetsUs[index];
        segment.adGroupTimesUs = adGroupTimesUs[index];
        return segment;
    }
}
