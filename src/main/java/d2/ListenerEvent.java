package d2;

/**
 * An event delivered to one listener.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
