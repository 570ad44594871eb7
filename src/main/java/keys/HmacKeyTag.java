/*
 * Empty final class taken by a KeyBuilder constructor that ignores it.
 */
package keys;

public final class HmacKeyTag {
}
