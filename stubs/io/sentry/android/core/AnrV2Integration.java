// Stand-in for Sentry Android's AnrV2Integration: holds the hint type only passed here.
package io.sentry.android.core;

public final class AnrV2Integration {
    public static final class AnrV2Hint {
    }
}
