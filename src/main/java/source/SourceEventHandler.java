/*
 * An interface that declares no methods of its own.
 */
package source;

public interface SourceEventHandler {
}
