/*
 * Holds one value in memory in an AtomicReference: store replaces it, get reads it and reset
 * clears it, so storing null has the same effect as reset.
 */
package com.evtetra.common.storages;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicReferenceBasedStorage<T> implements Storage<T> {

    AtomicReference<T> reference = new AtomicReference<>();

    @Override
    public void store(T object) {
        reference.getAndSet(object);
    }

    @Override
    public T get() {
        return reference.get();
    }

    @Override
    public void reset() {
        reference.getAndSet(null);
    }
}
