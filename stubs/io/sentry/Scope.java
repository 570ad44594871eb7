// Stand-in for the Sentry SDK's Scope: holds the callback interfaces the app implements.
package io.sentry;

public final class Scope {
    public interface IWithPropagationContext {
        void accept(PropagationContext propagationContext);
    }

    public interface IWithTransaction {
        void accept(ITransaction transaction);
    }
}
