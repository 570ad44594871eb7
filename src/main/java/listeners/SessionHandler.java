package listeners;

/**
 * Receives session events.
 */
public interface SessionHandler {
}
