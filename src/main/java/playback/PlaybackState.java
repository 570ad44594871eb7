package playback;

import mediasource.PeriodId;

/**
 * The player's state: its timeline, the playing period and positions in it.
 */
public final class PlaybackState {
    public MediaTimeline timeline;
    public PeriodId periodId;
    /**
     * Both positions are in microseconds, going by the Us suffix.
     */
    public long positionUs;
    public long lastPositionUs;
}
