// Stand-in for the Sentry SDK's IScope: the scope state that the callbacks read and change.
package io.sentry;

import io.sentry.protocol.SentryId;
import java.util.HashMap;
import java.util.Map;

public class IScope {
    public PropagationContext propagationContext;
    public ITransaction transaction;
    public SentryId replayId;
    public final Map<String, Object> tags = new HashMap<>();
}
