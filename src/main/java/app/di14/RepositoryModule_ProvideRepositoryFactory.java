package app.di14;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.DataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() fetches BraintreeClient from its provider and calls AppModule.provideRepository again.
 * Nothing is cached here.
 */
public final class RepositoryModule_ProvideRepositoryFactory implements Factory<DataCollector> {
    private final Provider<BraintreeClient> productOptionsProvider;

    private RepositoryModule_ProvideRepositoryFactory(Provider<BraintreeClient> productOptionsProvider) {
        this.productOptionsProvider = productOptionsProvider;
    }

    @Override
    public DataCollector get() {
        return provideRepository(this.productOptionsProvider.get());
    }

    public static RepositoryModule_ProvideRepositoryFactory create(Provider<BraintreeClient> productOptionsProvider) {
        return new RepositoryModule_ProvideRepositoryFactory(productOptionsProvider);
    }

    /**
     * Can be called directly with a BraintreeClient that is already resolved.
     */
    public static DataCollector provideRepository(BraintreeClient productOptions) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideRepository(productOptions));
    }
}
