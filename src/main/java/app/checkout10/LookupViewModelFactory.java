/*
 * Dagger factory that builds a new LookupViewModel on each get, taking the LookupService from its
 * provider at that moment. create wraps the provider, and newInstance builds directly without one.
 */
package app.checkout10;

import dagger.internal.Factory;
import dagger.internal.Provider;

import services.LookupService;

public final class LookupViewModelFactory implements Factory<LookupViewModel> {
    private final Provider<LookupService> serviceProvider;

    private LookupViewModelFactory(Provider<LookupService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LookupViewModel get() {
        return LookupViewModelFactory.newInstance(this.serviceProvider.get());
    }

    public static LookupViewModelFactory create(Provider<LookupService> provider) {
        return new LookupViewModelFactory(provider);
    }

    public static LookupViewModel newInstance(LookupService lookupService) {
        return new LookupViewModel(lookupService);
    }
}
