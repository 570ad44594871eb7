package playback;

/**
 * One period of a Schedule, filled by Schedule.segmentAt.
 */
public final class Segment {
    long offsetUs;
    /**
     * Empty by default, so groupIndexAfter returns -1 until segmentAt fills it.
     */
    long[] adGroupTimesUs = new long[0];

    /**
     * Start of the period in its window, in microseconds.
     */
    public long offset() {
        return offsetUs;
    }

    /**
     * Returns the index of the first ad group after positionUs, or -1.
     */
    public int groupIndexAfter(long positionUs) {
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            // Strict: with groups at 3 s and 4.5 s, 4 s gives 1 and 4.5 s gives -1.
            if (adGroupTimesUs[i] > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
