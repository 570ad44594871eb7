package playback;

/**
 * Receives player events.
 */
public interface PlayerEventHandler {
}
