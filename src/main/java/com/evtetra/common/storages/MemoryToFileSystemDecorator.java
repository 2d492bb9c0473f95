/*
 * Layers an in-memory Storage over a file-based one: writes and resets go to both, and reads try
 * memory first, then fall back to the file.
 */
package com.evtetra.common.storages;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class MemoryToFileSystemDecorator<T> implements Storage<T> {

    private final Storage<T> memoryBased;
    private final Storage<T> fileSystemBased;

    public MemoryToFileSystemDecorator(Storage<T> memoryBased, Storage<T> fileSystemBased) {
        this.memoryBased = memoryBased;
        this.fileSystemBased = fileSystemBased;
    }

    @Override
    public void store(T object) {
        memoryBased.store(object);
        fileSystemBased.store(object);
    }

    @Override
    public T get() {
        final T object = memoryBased.get();
        if (ReferenceCheckerHelper.isNotNull(object)) {
            return object;
        }
        // Only a file value that isNotNull accepts is copied into memory, so while the file yields
        // nothing, every get reads the file again until something is stored.
        final T fileSystemBasedObject = fileSystemBased.get();
        if (ReferenceCheckerHelper.isNotNull(fileSystemBasedObject)) {
            memoryBased.store(fileSystemBasedObject);
        }
        return fileSystemBasedObject;
    }

    @Override
    public void reset() {
        memoryBased.reset();
        fileSystemBased.reset();
    }
}
