// Stand-in for Bolts' TaskCompletionSource: keeps the scheduled future tied to it.
package com.facebook.bolts;

import java.util.concurrent.ScheduledFuture;

public final class TaskCompletionSource {
    public ScheduledFuture future;
}
