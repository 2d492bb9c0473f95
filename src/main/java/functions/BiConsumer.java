/*
 * Callback taking two values and returning nothing; it may throw any Exception.
 */
package functions;

public interface BiConsumer<T1, T2> {
    void accept(T1 arg1, T2 arg2) throws Exception;
}
