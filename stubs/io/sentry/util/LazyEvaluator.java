// Stand-in for the Sentry SDK's LazyEvaluator: holds the evaluator interface the app implements.
package io.sentry.util;

public final class LazyEvaluator {
    public interface Evaluator {
        Object evaluate();
    }
}
