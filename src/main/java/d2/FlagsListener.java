/*
 * Callback interface that receives an object together with its Flags.
 */
package d2;

public interface FlagsListener {
    void onFlags(Object obj, Flags flags);
}
