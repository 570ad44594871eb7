package W0;

/**
 * Why events were dropped.
 */
public enum EventDropReason {
    /**
     * Stored by name in log_event_dropped.reason, so renaming a constant changes the stored key.
     */
    INVALID_PAYLOD
}
