/*
 * Empty final class with no fields or methods.
 */
package Q3;

public final class Input {
}
