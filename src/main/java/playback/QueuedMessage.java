package playback;

/**
 * A message for a target, with a flag that waiters watch until it is processed.
 */
public final class QueuedMessage {
    public MessageTarget target;
    public int type;
    public Object payload;
    public boolean processed;

    /** Records whether the message was processed and wakes the threads waiting on it. */
    public synchronized void markProcessed(boolean processed) {
        this.processed = processed;
        // Wakes every thread waiting on this message; each must recheck processed.
        notifyAll();
    }
}
