// Stand-in for the Sentry SDK's PropagationContext: only passed, stored and created here.
package io.sentry;

public final class PropagationContext {
}
