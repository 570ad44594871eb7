package playback;

/**
 * Receives the messages of QueuedMessage.
 */
public interface MessageTarget {
    /**
     * type selects the action; failures surface as the checked PlaybackFailure.
     */
    void handleMessage(int type, Object payload) throws PlaybackFailure;
}
