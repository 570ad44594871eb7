package a1;

/**
 * Work that gives a result.
 */
public interface GuardedWork {
    Object perform();
}
