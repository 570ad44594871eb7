package callbacks;

/**
 * Holds a registered listener.
 */
public final class ListenerHolder {
    public Object listener;
}
