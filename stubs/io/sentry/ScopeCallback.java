// Stand-in for the Sentry SDK's ScopeCallback: runs against a scope.
package io.sentry;

public interface ScopeCallback {
    void run(IScope scope);
}
