/*
 * An empty final class with no fields, constructors or methods declared.
 */
package prf;

public final class PrfEngine {
}
