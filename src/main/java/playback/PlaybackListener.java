package playback;

/**
 * A listener registered by an owner.
 */
public final class PlaybackListener {
    /**
     * Starts null; links the listener back to its owner once set.
     */
    public ListenerOwner owner;
}
