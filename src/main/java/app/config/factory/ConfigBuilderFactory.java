/*
 * Wraps a ProductMediaPresenter in a new ProductMediaPresenter.Factory. get takes the presenter
 * from the held provider, and createBuilder does the same wrapping for a presenter already in
 * hand.
 */
package app.config.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigBuilderFactory implements Factory<ProductMediaPresenter.Factory> {
    private final Provider<ProductMediaPresenter> provider;

    private ConfigBuilderFactory(Provider<ProductMediaPresenter> provider) {
        this.provider = provider;
    }

    public static ConfigBuilderFactory create(Provider<ProductMediaPresenter> provider) {
        return new ConfigBuilderFactory(provider);
    }

    public static ProductMediaPresenter.Factory createBuilder(ProductMediaPresenter productMediaPresenter) {
        return new ProductMediaPresenter.Factory(productMediaPresenter);
    }

    @Override
    public ProductMediaPresenter.Factory get() {
        // A new Factory object is made per call, around whatever presenter the provider yields at
        // that moment.
        return createBuilder(provider.get());
    }
}
