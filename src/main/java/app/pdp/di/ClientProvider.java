package app.pdp.di;

import app.product5.ProductListRepository;

/**
 * Stateless provider; the single instance is created lazily by the holder class on first use.
 */
public final class ClientProvider implements yq0.e_2<ProductListRepository> {
    @Override
    public ProductListRepository get() {
        return provideClient();
    }

    public static ClientProvider instance() {
        return ClientProvider.InstanceHolder.INSTANCE;
    }

    public static ProductListRepository provideClient() {
        // The companion's result is routed through yq0.i_2.d before it is returned.
        return yq0.i_2.d(ProductDetailModule.companion.provideClient());
    }

    private static final class InstanceHolder {
        static final ClientProvider INSTANCE = new ClientProvider();
    }
}
