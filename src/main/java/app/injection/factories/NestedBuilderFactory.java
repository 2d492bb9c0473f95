/*
 * Builds a ProductSupportPresenter.Factory around a ProductSupportPresenter taken from a Provider.
 * of() stores the provider once, and each get() call asks it for a presenter and passes that to
 * create().
 */
package app.injection.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestedBuilderFactory implements Factory<ProductSupportPresenter.Factory> {
    private final Provider<ProductSupportPresenter> sourceProvider;

    private NestedBuilderFactory(Provider<ProductSupportPresenter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static NestedBuilderFactory of(Provider<ProductSupportPresenter> sourceProvider) {
        return new NestedBuilderFactory(sourceProvider);
    }

    /**
     * Lets callers skip the Provider and wrap a presenter they already hold.
     */
    public static ProductSupportPresenter.Factory create(ProductSupportPresenter productSupportPresenter) {
        return new ProductSupportPresenter.Factory(productSupportPresenter);
    }

    @Override // dagger.internal.Provider
    public ProductSupportPresenter.Factory get() {
        return create(this.sourceProvider.get());
    }
}
