package com.evtetra.common.storages;

import com.evtetra.common.interfaces.Function;

/**
 * A storage whose read-change-write is done as one step, so concurrent updates don't lose each other.
 */
public interface SynchronizedStorage<T> extends Storage<T> {

    /**
     * Stores what the transform makes of the value held now.
     */
    void update(Function<T, T> transform);
}
