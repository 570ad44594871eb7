/*
 * An empty final class with no fields, constructors or methods declared.
 */
package playback;

public final class Snapshot {
}
