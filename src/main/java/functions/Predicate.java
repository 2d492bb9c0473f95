/*
 * Boolean test over a single argument; it may throw any Exception.
 */
package functions;

public interface Predicate<T> {
    boolean test(T arg) throws Exception;
}
