// Stand-in for Bolts' Task: its companion ties a scheduled future to a completion source.
package com.facebook.bolts;

import java.util.concurrent.ScheduledFuture;

public final class Task {
    private Task() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void b(ScheduledFuture future, TaskCompletionSource source) {
            source.future = future;
        }
    }
}
