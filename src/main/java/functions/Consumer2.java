/*
 * One-argument callback that returns nothing and may throw any Exception.
 */
package functions;

public interface Consumer2<T> {
    void accept(T arg0) throws Exception;
}
