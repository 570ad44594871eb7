package e1;

/**
 * Information about an event.
 */
public final class EventInfo {
}
