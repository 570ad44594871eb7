package playback;

import java.util.ArrayList;
import java.util.List;

/**
 * Player state that pending operations update and that is published once none are pending.
 */
public final class PlayerImpl {
    /**
     * The state is published once no operations are pending, per the class rule.
     */
    public int pendingOperationCount;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingChangeReason;
    public PlaybackState playbackState;
    public int maskingWindowIndex;
    /**
     * Milliseconds, unlike the microsecond positions held in PlaybackState.
     */
    public long maskingPositionMs;
    public final List<TimelineHolder> timelineHolders = new ArrayList<>();
    /**
     * One shared instance; each getPeriod call overwrites its fields.
     */
    public final PeriodInfo period = new PeriodInfo();

    /** What the last updatePlaybackState published besides the state. */
    public int publishedChangeReason;
    public boolean publishedDiscontinuity;
    public int publishedDiscontinuityReason;
    /**
     * Microseconds, as passed to updatePlaybackState.
     */
    public long publishedPositionUs;

    /** Publishes state as the current one, with its change reason, discontinuity and position. */
    public void updatePlaybackState(PlaybackState state, int source, int changeReason, boolean seekProcessed,
            boolean discontinuity, int discontinuityReason, long positionUs, int seekWindowIndex) {
        this.playbackState = state;
        this.publishedChangeReason = changeReason;
        this.publishedDiscontinuity = discontinuity;
        this.publishedDiscontinuityReason = discontinuityReason;
        this.publishedPositionUs = positionUs;
    }
}
