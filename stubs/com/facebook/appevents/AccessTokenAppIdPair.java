// Stand-in for the Facebook SDK's AccessTokenAppIdPair: keeps what the event queue did for it.
package com.facebook.appevents;

public final class AccessTokenAppIdPair {
    /** The last event queued and the last session state persisted for this pair. */
    public AppEvent queuedEvent;
    public SessionEventsState sessionState;
}
