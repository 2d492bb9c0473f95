/*
 * Dagger factory that builds an EtagStore from a synchronized checkout storage provider and a
 * ProductHealthWarningsUpdater provider. The factory caches nothing, so each get() call constructs
 * a new EtagStore.
 */
package app.cart7;

import com.evtetra.common.storages.SynchronizedStorage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.storage2.ProductHealthWarningsUpdater;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartCacheFactory implements Factory<EtagStore> {
    private final Provider<SynchronizedStorage<CheckoutBO>> storageProvider;
    private final Provider<ProductHealthWarningsUpdater> analyticsProvider;

    private CartCacheFactory(Provider<SynchronizedStorage<CheckoutBO>> storageProvider, Provider<ProductHealthWarningsUpdater> analyticsProvider) {
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CartCacheFactory create(Provider<SynchronizedStorage<CheckoutBO>> storageProvider, Provider<ProductHealthWarningsUpdater> analyticsProvider) {
        return new CartCacheFactory(storageProvider, analyticsProvider);
    }

    public static EtagStore newInstance(SynchronizedStorage<CheckoutBO> synchronizedStorage, ProductHealthWarningsUpdater productHealthWarningsUpdater) {
        return new EtagStore(synchronizedStorage, productHealthWarningsUpdater);
    }

    @Override
    public EtagStore get() {
        // Both providers are resolved only here, not in create(), so the dependencies are made
        // only when an EtagStore is requested.
        return newInstance(this.storageProvider.get(), this.analyticsProvider.get());
    }
}
