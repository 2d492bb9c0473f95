/*
 * Generic supplier interface whose get returns a value of type T.
 */
package app.util.provider;

public interface Provider<T> {

    T get();
}
