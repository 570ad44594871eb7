package sessions;

import playback.FormatInfo;

/**
 * A session acquired for a format.
 */
public final class Session {
    public final FormatInfo format;

    public Session(FormatInfo format) {
        // Final, so a session's format never changes after acquisition.
        this.format = format;
    }
}
