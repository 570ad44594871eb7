// Stand-in for Sentry replay's BufferCaptureStrategy: records the scope it is given.
package io.sentry.android.replay.capture;

import io.sentry.IScope;

public final class BufferCaptureStrategy {
    public IScope scope;

    /** Shrunk name: records the scope on the strategy. */
    public static void b(BufferCaptureStrategy strategy, IScope scope) {
        strategy.scope = scope;
    }
}
