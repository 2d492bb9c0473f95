/*
 * Dagger factory that resolves a CachedRecordStorageConfig on each get and passes it to the static
 * provideStorage, where checkNotNullFromProvides makes a null storage from the module fail at once
 * with NullPointerException instead of being injected.
 */
package app.di;

import cachedrecord.CachedRecord;
import cachedrecord.CachedRecordStorageConfig;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds Storage<CachedRecord> from CachedRecordStorageConfig through AppModule2.
 */
public final class CartStorageFactory implements Factory<Storage<CachedRecord>> {

    private final Provider<CachedRecordStorageConfig> provider;

    private CartStorageFactory(Provider<CachedRecordStorageConfig> provider) {
        this.provider = provider;
    }

    @Override
    public Storage<CachedRecord> get() {
        // The config is looked up on every call, so whether the same config is reused depends on
        // how its provider is scoped.
        return provideStorage(provider.get());
    }

    public static CartStorageFactory create(Provider<CachedRecordStorageConfig> provider) {
        return new CartStorageFactory(provider);
    }

    public static Storage<CachedRecord> provideStorage(CachedRecordStorageConfig provider) {
        return Preconditions.checkNotNullFromProvides(AppModule2.provideCachedRecordStorage(provider));
    }
}
