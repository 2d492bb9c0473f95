package app.pdp.di;

import app.analytics.productdetail.ProductDetailTracker;

/**
 * Stateless provider; get() and provideConfig() both return the module's configured tracker, so
 * neither holds state of its own.
 */
public final class ConfigProvider implements yq0.e_2<ProductDetailTracker> {
    @Override
    public ProductDetailTracker get() {
        return provideConfig();
    }

    public static ConfigProvider instance() {
        return ConfigProvider.InstanceHolder.INSTANCE;
    }

    public static ProductDetailTracker provideConfig() {
        // The companion's value is passed through yq0.i_2.d before it is returned.
        return yq0.i_2.d(ProductDetailModule.companion.provideConfig());
    }

    private static final class InstanceHolder {
        static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
