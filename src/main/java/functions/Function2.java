/*
 * One-argument function returning a result; it may throw any Exception.
 */
package functions;

public interface Function2<T, R> {
    R apply(T arg0) throws Exception;
}
