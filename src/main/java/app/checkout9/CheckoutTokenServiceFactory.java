/*
 * Dagger factory that builds a CheckoutTokenService around the Storage<CheckoutBO> its provider
 * supplies.
 */
package app.checkout9;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutTokenServiceFactory implements Factory<CheckoutTokenService> {
    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

    private CheckoutTokenServiceFactory(Provider<Storage<CheckoutBO>> checkoutStorageProvider) {
        this.checkoutStorageProvider = checkoutStorageProvider;
    }

    public static CheckoutTokenServiceFactory create(Provider<Storage<CheckoutBO>> provider) {
        return new CheckoutTokenServiceFactory(provider);
    }

    public static CheckoutTokenService newInstance(Storage<CheckoutBO> checkoutBOStorage) {
        return new CheckoutTokenService(checkoutBOStorage);
    }

    @Override
    public CheckoutTokenService get() {
        // Each get resolves the storage provider again and returns a new service, so services
        // share state only if the provider returns the same storage.
        return newInstance(this.checkoutStorageProvider.get());
    }
}
