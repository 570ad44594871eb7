package playback;

import analytics.EventCollector;

/**
 * Owns listeners and the collector their events go to.
 */
public final class ListenerOwner {
    /**
     * Unset until assigned, so it starts as null.
     */
    public EventCollector eventCollector;
}
