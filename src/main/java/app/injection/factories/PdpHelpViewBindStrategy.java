package app.injection.factories;

import com.evtetra.common.appsettings.SettingsRegistry;

import app.productdetail2.ProductDetailNavigator;

/**
 * What RegistryConfigFactory provides: it holds the settings registry and the product detail
 * navigator the factory passes. Nothing reads from it yet.
 */
public class PdpHelpViewBindStrategy implements HelpViewBindStrategy {
    private final SettingsRegistry registry;

    private final ProductDetailNavigator productDetailNavigator;

    public PdpHelpViewBindStrategy(SettingsRegistry registry, ProductDetailNavigator productDetailNavigator) {
        this.registry = registry;
        this.productDetailNavigator = productDetailNavigator;
    }
}
