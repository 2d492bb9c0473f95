/*
 * Function mapping three arguments to a result; it may throw any Exception.
 */
package functions;

public interface Function32<T1, T2, T3, R> {
    R apply(T1 arg1, T2 arg2, T3 arg3) throws Exception;
}
