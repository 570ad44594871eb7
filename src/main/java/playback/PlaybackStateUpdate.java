package playback;

/**
 * A new playback state together with the operations it acknowledges and the reasons it reports.
 */
public final class PlaybackStateUpdate {
    public PlaybackState playbackState;
    /**
     * Number of pending operations this update acknowledges.
     */
    public int operationCount;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;
}
