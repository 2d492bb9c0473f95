/*
 * Dagger factory with no dependencies that supplies the ProductListRepository returned by
 * ProductDetailModule.ProductDetailProviders.provideCheckout(). get() delegates to the static
 * provideClient(), so both paths give the same value, and instance() returns one shared factory.
 */
package app.pdp.di;

import app.product5.ProductListRepository;

public final class ClientProvider implements dagger.internal.Factory<ProductListRepository> {
    @Override
    public ProductListRepository get() {
        return provideClient();
    }

    public static ClientProvider instance() {
        return ClientProvider.InstanceHolder.INSTANCE;
    }

    public static ProductListRepository provideClient() {
        // The companion's result is routed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductDetailModule.ProductDetailProviders.provideCheckout());
    }

    /**
     * The holder class defers creating INSTANCE until instance() first runs, and JVM class
     * initialization runs that creation once.
     */
    private static final class InstanceHolder {
        static final ClientProvider INSTANCE = new ClientProvider();
    }
}
