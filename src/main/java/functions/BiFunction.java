/*
 * Function mapping two arguments to a result; it may throw any Exception.
 */
package functions;

public interface BiFunction<T1, T2, R> {
    R apply(T1 arg1, T2 arg2) throws Exception;
}
