/*
 * Empty final class with no fields or methods.
 */
package a2;

public final class SelectionResult {
}
