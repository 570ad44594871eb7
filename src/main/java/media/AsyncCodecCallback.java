package media;

import java.util.ArrayDeque;

/**
 * Codec callback state: buffers queued by the codec, pending flushes and the failure to report.
 */
public final class AsyncCodecCallback {
    /**
     * Object used only as a monitor.
     */
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException pendingException;
    /** Indices of the buffers the codec has made available. */
    public final ArrayDeque<Integer> queuedBuffers = new ArrayDeque<>();

    /** Drops the queued buffers. */
    public void flushInternal() {
        // Clears only the indices; shutDown, pendingFlushCount and pendingException keep their
        // values.
        queuedBuffers.clear();
    }
}
