package O3;

/**
 * Turns one value into another.
 */
public interface ObjectTransform {
    Object apply(Object obj);
}
