package sessions;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import playback.FormatInfo;

/**
 * Hands out sessions on the playback looper and keeps the references holding them.
 */
public final class SessionManager {
    public int referenceCount;
    /**
     * Unset until assigned.
     */
    public Looper playbackLooper;
    public final List<SessionReference> references = new ArrayList<>();

    /** Returns a new session for format. */
    public Session acquireSession(Looper looper, Object eventDispatcher, FormatInfo format, boolean placeholder) {
        // Each call returns a distinct Session, so two calls never share one.
        return new Session(format);
    }
}
