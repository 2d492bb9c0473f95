/*
 * Contract for a store that holds a single value, with write, read and clear. empty() returns a
 * new instance on each call that ignores writes and always reads null.
 */
package com.evtetra.common.storages;

public interface Storage<T> {

    void store(T object);

    T get();

    void reset();

    static <T> Storage<T> empty() {
        return new Storage<T>() {
            @Override
            public void store(T object) {
                // no-op
            }

            @Override
            public T get() {
                return null;
            }

            @Override
            public void reset() {
                // no-op
            }
        };
    }
}
