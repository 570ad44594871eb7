// Stand-in for Sentry replay's SessionCaptureStrategy: records the scope or clears its replay id.
package io.sentry.android.replay.capture;

import io.sentry.IScope;

public final class SessionCaptureStrategy {
    public IScope scope;

    /** Shrunk name: clears the scope's replay id. */
    public static void a(IScope scope) {
        scope.replayId = null;
    }

    /** Shrunk name: records the scope on the strategy. */
    public static void c(SessionCaptureStrategy strategy, IScope scope) {
        strategy.scope = scope;
    }
}
