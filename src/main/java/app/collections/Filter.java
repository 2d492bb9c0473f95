/*
 * A Receiver that adds a boolean test method over values of type T.
 */
package app.collections;

import streams.Receiver;

public interface Filter<T> extends Receiver<T> {
    boolean test(T t);
}
