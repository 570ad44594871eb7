// Stand-in for Sentry Android's AndroidEnvelopeCache: records the ANR hint it is given.
package io.sentry.android.core.cache;

import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;

public final class AndroidEnvelopeCache {
    public SentryAndroidOptions options;
    public AnrV2Integration.AnrV2Hint hint;

    /** Shrunk name: records the options and hint on the cache. */
    public static void i(AndroidEnvelopeCache cache, SentryAndroidOptions options, AnrV2Integration.AnrV2Hint hint) {
        cache.options = options;
        cache.hint = hint;
    }
}
