/*
 * Dagger factory that wraps a ProductInformationModulePresenter, taken from its provider at each
 * get(), in a new ProductInformationModulePresenter.ProductInformationModulePresenterFactory.
 */
package app.productinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NestedReporterFactory implements Factory<ProductInformationModulePresenter.ProductInformationModulePresenterFactory> {

    private final Provider<ProductInformationModulePresenter> provider;

    private NestedReporterFactory(Provider<ProductInformationModulePresenter> provider) {
        this.provider = provider;
    }

    public static NestedReporterFactory create(Provider<ProductInformationModulePresenter> provider) {
        return new NestedReporterFactory(provider);
    }

    public static ProductInformationModulePresenter.ProductInformationModulePresenterFactory provide(ProductInformationModulePresenter productInformationModulePresenter) {
        return new ProductInformationModulePresenter.ProductInformationModulePresenterFactory(productInformationModulePresenter);
    }

    @Override
    public ProductInformationModulePresenter.ProductInformationModulePresenterFactory get() {
        // A new wrapper object is built on every call; whether the presenter inside it is shared
        // depends on the provider passed to create().
        return provide(provider.get());
    }
}
