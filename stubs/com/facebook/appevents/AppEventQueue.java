// Stand-in for the Facebook SDK's AppEventQueue: records queued events and states on their pair.
package com.facebook.appevents;

public final class AppEventQueue {
    private AppEventQueue() {
    }

    /** Persists state for pair. */
    public static void a(AccessTokenAppIdPair pair, SessionEventsState state) {
        pair.sessionState = state;
    }

    /** Queues event for pair. */
    public static void d(AccessTokenAppIdPair pair, AppEvent event) {
        pair.queuedEvent = event;
    }
}
