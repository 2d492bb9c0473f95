/*
 * Maps a processed value of type T to the CartEntry it belongs to.
 */
package app.cart3;

public interface ItemResolver<T> {
    CartEntry resolve(T processed);
}
