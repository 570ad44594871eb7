// Stand-in for the Sentry SDK's Sentry: holds the options callback the app implements.
package io.sentry;

public final class Sentry {
    public interface OptionsConfiguration {
        void configure(SentryOptions options);
    }
}
