package app.di14;

import ui.ProductOptions;
import repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() fetches ProductOptions from its provider and calls AppModule.provideRepository again.
 * Nothing is cached here.
 */
public final class RepositoryModule_ProvideRepositoryFactory implements Factory<Repository> {
    private final Provider<ProductOptions> productOptionsProvider;

    private RepositoryModule_ProvideRepositoryFactory(Provider<ProductOptions> productOptionsProvider) {
        this.productOptionsProvider = productOptionsProvider;
    }

    @Override
    public Repository get() {
        return provideRepository(this.productOptionsProvider.get());
    }

    public static RepositoryModule_ProvideRepositoryFactory create(Provider<ProductOptions> productOptionsProvider) {
        return new RepositoryModule_ProvideRepositoryFactory(productOptionsProvider);
    }

    /**
     * Can be called directly with a ProductOptions that is already resolved.
     */
    public static Repository provideRepository(ProductOptions productOptions) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideRepository(productOptions));
    }
}
