package i2;

import java.util.Collection;

/**
 * A collection that cannot change.
 */
public interface FixedCollection extends Collection<Object> {
}
