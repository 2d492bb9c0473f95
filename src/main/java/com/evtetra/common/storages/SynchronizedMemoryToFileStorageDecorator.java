package com.evtetra.common.storages;

import com.evtetra.common.interfaces.Function;

/**
 * Memory-then-file storage (as MemoryToFileSystemDecorator) whose reads, writes and updates are
 * serialized on the instance.
 */
public class SynchronizedMemoryToFileStorageDecorator<T> extends MemoryToFileSystemDecorator<T>
        implements SynchronizedStorage<T> {

    public SynchronizedMemoryToFileStorageDecorator(Storage<T> memoryBased, Storage<T> fileSystemBased) {
        super(memoryBased, fileSystemBased);
    }

    @Override
    public synchronized void store(T object) {
        super.store(object);
    }

    @Override
    public synchronized T get() {
        return super.get();
    }

    @Override
    public synchronized void reset() {
        super.reset();
    }

    @Override
    public synchronized void update(Function<T, T> transform) {
        super.store(transform.apply(super.get()));
    }
}
