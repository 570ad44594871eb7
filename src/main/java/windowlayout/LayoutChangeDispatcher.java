package windowlayout;

import java.util.function.Consumer;

import layoutinfo.LayoutSnapshot;

/**
 * Passes each new window layout to the consumer given by its owner.
 */
public final class LayoutChangeDispatcher {
    public final Consumer<LayoutSnapshot> consumer;

    public LayoutChangeDispatcher(Consumer<LayoutSnapshot> consumer) {
        // The consumer is fixed at construction and cannot be replaced.
        this.consumer = consumer;
    }
}
