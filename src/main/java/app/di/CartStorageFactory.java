package app.di;

import cartstorage.CartItem;
import cartstorage.CartStorageConfig;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds Storage<CartItem> from CartStorageConfig through AppModule2.
 */
public final class CartStorageFactory implements Factory<Storage<CartItem>> {

    private final Provider<CartStorageConfig> provider;

    private CartStorageFactory(Provider<CartStorageConfig> provider) {
        this.provider = provider;
    }

    @Override
    public Storage<CartItem> get() {
        // The config is resolved per call, so each call may produce new storage.
        return provideStorage(provider.get());
    }

    public static CartStorageFactory create(Provider<CartStorageConfig> provider) {
        return new CartStorageFactory(provider);
    }

    public static Storage<CartItem> provideStorage(CartStorageConfig provider) {
        // Fails if AppModule2 returns null.
        return Preconditions.checkNotNullFromProvides(AppModule2.provideCartStorage(provider));
    }
}
