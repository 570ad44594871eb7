package playback;

/**
 * The worker that delivers queued messages.
 */
public final class PlaybackWorker {
}
