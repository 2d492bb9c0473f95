/*
 * Dagger factory for MemoryEntryStore: a single factory instance, created lazily by the holder
 * class, hands out a brand-new, empty store on each get call.
 */
package app.cache;

import dagger.internal.Factory;

public final class EntryStoreFactory implements Factory<MemoryEntryStore> {
    public static EntryStoreFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static MemoryEntryStore create() {
        return new MemoryEntryStore();
    }

    @Override
    public MemoryEntryStore get() {
        return create();
    }

    private static final class SingletonHolder {
        static final EntryStoreFactory instance = new EntryStoreFactory();
    }
}
