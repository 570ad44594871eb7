package layoutinfo;

/**
 * A window layout at one moment.
 */
public final class LayoutSnapshot {
}
