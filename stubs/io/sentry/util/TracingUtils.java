// Stand-in for the Sentry SDK's TracingUtils: sets a scope's propagation context.
package io.sentry.util;

import io.sentry.IScope;
import io.sentry.PropagationContext;

public final class TracingUtils {
    /** Shrunk name: puts the context on the scope. */
    public static void b(IScope scope, PropagationContext context) {
        scope.propagationContext = context;
    }

    /** Shrunk name: puts the context on the scope. */
    public static void c(IScope scope, PropagationContext context) {
        scope.propagationContext = context;
    }

    /** Shrunk name: gives the scope a fresh context. */
    public static void f(IScope scope) {
        scope.propagationContext = new PropagationContext();
    }
}
