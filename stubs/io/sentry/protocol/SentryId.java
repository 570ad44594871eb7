// Stand-in for the Sentry SDK's SentryId: holds the id text.
package io.sentry.protocol;

import java.util.UUID;

public final class SentryId {
    public final String id;

    public SentryId(String id) {
        // Keeps text as given; Sentry strips dashes and rejects wrong lengths.
        this.id = id;
    }

    /** Shrunk name: an id from the UUID. */
    public static SentryId a(SentryId sentryId, UUID uuid) {
        return new SentryId(uuid.toString());
    }

    /** Shrunk name: an id from the text. */
    public static SentryId b(String id) {
        return new SentryId(id);
    }

    /** Shrunk name: an id from the text. */
    public static SentryId c(SentryId sentryId, String id) {
        return new SentryId(id);
    }
}
