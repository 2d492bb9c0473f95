package app.factory3;

import app.homepage.AccountApiBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Asks the provider for a new AccountApiBuilder on each get(), so each
 * ProductReviewItemsFactoryImpl receives whatever instance the provider hands out at that moment.
 */
public final class ProvidingFactory implements Factory<ProductReviewItemsFactoryImpl> {

    private final Provider<AccountApiBuilder> provider;

    private ProvidingFactory(Provider<AccountApiBuilder> accountApiBuilderProvider) {
        this.provider = accountApiBuilderProvider;
    }

    public static ProvidingFactory create(Provider<AccountApiBuilder> provider) {
        return new ProvidingFactory(provider);
    }

    public static ProductReviewItemsFactoryImpl newInstance(AccountApiBuilder accountApiBuilder) {
        return new ProductReviewItemsFactoryImpl(accountApiBuilder);
    }

    @Override
    public ProductReviewItemsFactoryImpl get() {
        return newInstance(provider.get());
    }
}
