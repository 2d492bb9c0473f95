/*
 * Builds a new SolbelioModulePresenter from a navigator supplied by a Dagger provider. create only
 * stores the provider, and each get call asks it for a navigator and passes that to newInstance,
 * so no presenter is kept here.
 */
package app.evlenix;

import app.productdetail2.ProductDetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for SolbelioModulePresenter that resolves the navigator on each get().
 */
public final class ConfigProvider implements Factory<SolbelioModulePresenter> {
    private final Provider<ProductDetailNavigator> provider;

    private ConfigProvider(Provider<ProductDetailNavigator> provider) {
        this.provider = provider;
    }

    public static ConfigProvider create(Provider<ProductDetailNavigator> provider) {
        return new ConfigProvider(provider);
    }

    public static SolbelioModulePresenter newInstance(ProductDetailNavigator navigator) {
        return new SolbelioModulePresenter(navigator);
    }

    @Override
    public SolbelioModulePresenter get() {
        return newInstance(provider.get());
    }
}
