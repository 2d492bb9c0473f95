/*
 * Boolean test over two arguments; it may throw any Exception.
 */
package functions;

public interface BiPredicate<T1, T2> {
    boolean test(T1 arg1, T2 arg2) throws Exception;
}
