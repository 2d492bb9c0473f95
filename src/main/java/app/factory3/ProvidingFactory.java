package app.factory3;

import app.factory3.ProductReviewItemsBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Asks the provider for a new ProductReviewItemsBuilderFactory on each get(), so each
 * ProductReviewItemsFactoryImpl receives whatever instance the provider hands out at that moment.
 */
public final class ProvidingFactory implements Factory<ProductReviewItemsFactoryImpl> {

    private final Provider<ProductReviewItemsBuilderFactory> provider;

    private ProvidingFactory(Provider<ProductReviewItemsBuilderFactory> accountApiBuilderProvider) {
        this.provider = accountApiBuilderProvider;
    }

    public static ProvidingFactory create(Provider<ProductReviewItemsBuilderFactory> provider) {
        return new ProvidingFactory(provider);
    }

    public static ProductReviewItemsFactoryImpl newInstance(ProductReviewItemsBuilderFactory accountApiBuilder) {
        return new ProductReviewItemsFactoryImpl(accountApiBuilder);
    }

    @Override
    public ProductReviewItemsFactoryImpl get() {
        return newInstance(provider.get());
    }
}
