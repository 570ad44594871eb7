// Stand-in for the Sentry SDK's SentryUUID: makes id text.
package io.sentry;

import java.util.UUID;

public final class SentryUUID {
    /** A fresh random id. */
    public static String generateSentryId() {
        // Keeps the dashes; Sentry's ids are 32 hex digits.
        return UUID.randomUUID().toString();
    }
}
