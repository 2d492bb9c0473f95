/*
 * Dagger factory for Storage<ETag>: get resolves an XetagStorage, and provideStorage passes it to
 * AppModule2.provideETagStorage and rejects a null result with NullPointerException.
 */
package app.di;

import app.checkout5.ETag;
import app.storage2.XetagStorage;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorageFactory implements Factory<Storage<ETag>> {

    private final Provider<XetagStorage> provider;

    private StorageFactory(Provider<XetagStorage> provider) {
        this.provider = provider;
    }

    @Override
    public Storage<ETag> get() {
        return provideStorage(provider.get());
    }

    public static StorageFactory create(Provider<XetagStorage> provider) {
        return new StorageFactory(provider);
    }

    /**
     * Static form that takes an already-resolved XetagStorage and needs no factory instance.
     */
    public static Storage<ETag> provideStorage(XetagStorage provider) {
        return Preconditions.checkNotNullFromProvides(AppModule2.provideETagStorage(provider));
    }
}
