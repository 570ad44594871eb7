package sessions;

/**
 * A reference to a session of a manager, until it is released.
 */
public final class SessionReference {
    public SessionManager manager;
    /**
     * Starts false; marks a reference that no longer holds its session.
     */
    public boolean released;
    public Session session;
    public Object eventDispatcher;
}
