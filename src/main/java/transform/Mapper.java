/*
 * Maps one object to another through its single apply method.
 */
package transform;

public interface Mapper {
    Object apply(Object obj);
}
