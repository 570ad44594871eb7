package playback;

/**
 * A player as handed in by the caller.
 */
public interface PlayerHandle {
}
