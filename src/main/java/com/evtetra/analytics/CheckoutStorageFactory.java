/*
 * Builds AgreementGatedEmailProvider instances for dependency injection from a checkout storage
 * and an opt-in provider. create wraps the two providers, and each get call pulls fresh values
 * from both and passes them to newInstance. Every call therefore builds a new
 * AgreementGatedEmailProvider. newInstance also lets callers build one directly from resolved
 * values.
 */
package com.evtetra.analytics;

import consent.OptInProvider;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStorageFactory implements Factory<AgreementGatedEmailProvider> {
    private final Provider<Storage<CheckoutBO>> storageProvider;

    private final Provider<OptInProvider> settingsProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private CheckoutStorageFactory(Provider<Storage<CheckoutBO>> provider, Provider<OptInProvider> provider2) {
        this.storageProvider = provider;
        this.settingsProvider = provider2;
    }

    public static CheckoutStorageFactory create(Provider<Storage<CheckoutBO>> provider, Provider<OptInProvider> provider2) {
        return new CheckoutStorageFactory(provider, provider2);
    }

    public static AgreementGatedEmailProvider newInstance(Storage<CheckoutBO> storage, OptInProvider optInProvider) {
        return new AgreementGatedEmailProvider(storage, optInProvider);
    }

    @Override
    public AgreementGatedEmailProvider get() {
        // The storage goes first and the opt-in provider second, matching the
        // AgreementGatedEmailProvider constructor order.
        return newInstance(this.storageProvider.get(), this.settingsProvider.get());
    }
}
