/*
 * Dagger factory with no dependencies that supplies the ProductDetailTracker returned by
 * ProductDetailModule.ProductDetailProviders.provideRepository(). get() delegates to the static
 * provideConfig(), so both paths give the same value, and instance() returns one shared factory.
 */
package app.pdp.di;

import app.analytics.productdetail.ProductDetailTracker;

public final class ConfigProvider implements dagger.internal.Factory<ProductDetailTracker> {
    @Override
    public ProductDetailTracker get() {
        return provideConfig();
    }

    public static ConfigProvider instance() {
        return ConfigProvider.InstanceHolder.INSTANCE;
    }

    public static ProductDetailTracker provideConfig() {
        // The companion's value is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductDetailModule.ProductDetailProviders.provideRepository());
    }

    /**
     * The holder class defers creating INSTANCE until instance() first runs, and JVM class
     * initialization runs that creation once.
     */
    private static final class InstanceHolder {
        static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
