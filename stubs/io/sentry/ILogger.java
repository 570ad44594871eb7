// Stand-in for the Sentry SDK's ILogger: told about a hint that is not of the expected type.
package io.sentry;

public interface ILogger {
    void log(Object hint, Class expected);
}
