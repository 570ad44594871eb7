package common;

/**
 * A callback that takes one value.
 */
public interface Action {
    void invoke(Object obj);
}
