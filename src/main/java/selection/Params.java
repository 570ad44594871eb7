/*
 * An empty final class with no fields, constructors or methods declared.
 */
package selection;

public final class Params {
}
