// Stand-in for the Sentry SDK's SentryOptions: the options a configuration callback fills in.
package io.sentry;

public class SentryOptions {
    public String dsn;
}
