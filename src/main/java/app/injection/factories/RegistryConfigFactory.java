/*
 * Dagger factory for PdpHelpViewBindStrategy. of() keeps a SettingsRegistry provider and a
 * ProductDetailNavigator provider. On every get() call, one value is pulled from each provider and
 * handed to create(), which only calls the constructor. Whether those values are new or shared
 * instances depends on the providers, not on this class.
 */
package app.injection.factories;

import com.evtetra.common.appsettings.SettingsRegistry;

import app.productdetail2.ProductDetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistryConfigFactory implements Factory<PdpHelpViewBindStrategy> {
    private final Provider<SettingsRegistry> registryProvider;
    private final Provider<ProductDetailNavigator> configProvider;

    private RegistryConfigFactory(Provider<SettingsRegistry> registryProvider, Provider<ProductDetailNavigator> configProvider) {
        this.registryProvider = registryProvider;
        this.configProvider = configProvider;
    }

    public static RegistryConfigFactory of(Provider<SettingsRegistry> registryProvider, Provider<ProductDetailNavigator> configProvider) {
        return new RegistryConfigFactory(registryProvider, configProvider);
    }

    public static PdpHelpViewBindStrategy create(SettingsRegistry registry, ProductDetailNavigator productDetailNavigator) {
        return new PdpHelpViewBindStrategy(registry, productDetailNavigator);
    }

    @Override // dagger.internal.Provider
    public PdpHelpViewBindStrategy get() {
        // The registry is fetched before the navigator, and both are passed in the order create()
        // declares.
        return create(this.registryProvider.get(), this.configProvider.get());
    }
}
