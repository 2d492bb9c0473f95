/*
 * Function mapping four arguments to a result; it may throw any Exception.
 */
package functions;

public interface Function4<T1, T2, T3, T4, R> {
    R apply(T1 arg1, T2 arg2, T3 arg3, T4 arg4) throws Exception;
}
