package Y0;

import Z0.SqliteEventStore;

/**
 * Holds the store of pending events and the store of dropped-event metrics.
 */
public final class EventUploader {
    /**
     * Both fields are SqliteEventStore, so each opens events.db with both tables.
     */
    public final SqliteEventStore eventStore;
    public final SqliteEventStore metricsStore;

    public EventUploader(SqliteEventStore eventStore, SqliteEventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
