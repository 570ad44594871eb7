package playback;

/**
 * A media format that sessions are acquired for.
 */
public final class FormatInfo {
}
