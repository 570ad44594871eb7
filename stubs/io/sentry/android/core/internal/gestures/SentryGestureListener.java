// Stand-in for Sentry Android's SentryGestureListener: links scope, transaction and listener.
package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;
import io.sentry.ITransaction;

public final class SentryGestureListener {
    public IScope scope;
    public ITransaction transaction;

    /** Shrunk name: puts the transaction on the scope. */
    public static void a(IScope scope, ITransaction transaction, SentryGestureListener listener) {
        scope.transaction = transaction;
    }

    /** Shrunk name: records the scope on the listener. */
    public static void c(SentryGestureListener listener, IScope scope) {
        listener.scope = scope;
    }

    /** Shrunk name: records the scope's transaction on the listener. */
    public static void d(IScope scope, ITransaction transaction, SentryGestureListener listener) {
        listener.transaction = transaction;
    }
}
