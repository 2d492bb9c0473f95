/*
 * Builds CustomerJwtChecker instances through dagger: create keeps providers for checkout storage,
 * Gson and the feature toggle. Each get reads every provider once and hands the three values to
 * newInstance, which runs the constructor, so every get returns a new checker. newInstance lets
 * callers pass the dependencies directly.
 */
package app.cart.network;

import com.google.gson.Gson;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

import feature.toggle.FeatureToggle;

public final class CustomerJwtChecker_Factory implements Factory<CustomerJwtChecker> {
    private final Provider<Storage<CheckoutBO>> storageProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<FeatureToggle> flagsProvider;

    /**
     * The constructor is private, so instances come only through create.
     */
    private CustomerJwtChecker_Factory(Provider<Storage<CheckoutBO>> storageProvider, Provider<Gson> gsonProvider, Provider<FeatureToggle> flagsProvider) {
        this.storageProvider = storageProvider;
        this.gsonProvider = gsonProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public CustomerJwtChecker get() {
        return newInstance(storageProvider.get(), gsonProvider.get(), flagsProvider.get());
    }

    public static CustomerJwtChecker_Factory create(Provider<Storage<CheckoutBO>> storageProvider, Provider<Gson> gsonProvider, Provider<FeatureToggle> flagsProvider) {
        return new CustomerJwtChecker_Factory(storageProvider, gsonProvider, flagsProvider);
    }

    public static CustomerJwtChecker newInstance(Storage<CheckoutBO> checkoutStorage, Gson gson, FeatureToggle ciamFlags) {
        return new CustomerJwtChecker(checkoutStorage, gson, ciamFlags);
    }
}
