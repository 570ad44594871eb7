/*
 * Interface with no methods; implementing it adds no behaviour.
 */
package iofunc;

public interface IoSink {
}
