/*
 * An empty final class with no fields, constructors or methods declared.
 */
package source;

public final class LoadDetails {
}
