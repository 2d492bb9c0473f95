/*
 * Dagger factory producing a ProductReviewModulePresenterFactory that wraps a
 * ProductReviewModulePresenter. create() keeps the presenter's Provider, and each get() resolves a
 * presenter and hands it to newBuilder, which calls the wrapper's constructor.
 */
package app.serialization.provision;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderFactory implements Factory<ProductReviewModulePresenter.ProductReviewModulePresenterFactory> {
    private final Provider<ProductReviewModulePresenter> source;

    private BuilderFactory(Provider<ProductReviewModulePresenter> source) {
        this.source = source;
    }

    @Override
    public ProductReviewModulePresenter.ProductReviewModulePresenterFactory get() {
        // A new wrapper is built on every call, and the Provider decides whether the wrapped
        // presenter is shared between calls.
        return newBuilder(source.get());
    }

    public static BuilderFactory create(
            Provider<ProductReviewModulePresenter> source) {
        return new BuilderFactory(source);
    }

    public static ProductReviewModulePresenter.ProductReviewModulePresenterFactory newBuilder(
            ProductReviewModulePresenter source) {
        return new ProductReviewModulePresenter.ProductReviewModulePresenterFactory(source);
    }
}
