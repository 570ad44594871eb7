package playback;

/**
 * The player state read when matching period keys.
 */
public interface PlayerCore extends PlayerHandle {
    /**
     * position() is milliseconds while Schedule times are microseconds; convert before comparing.
     */
    Schedule schedule();

    int segmentIndex();

    boolean isPlayingAd();

    int adGroupIndex();

    int adIndexInGroup();

    /**
     * Playback position in milliseconds.
     */
    long position();
}
