/*
 * An empty final class with no fields, constructors or methods declared.
 */
package streams;

public final class Chunk {
}
