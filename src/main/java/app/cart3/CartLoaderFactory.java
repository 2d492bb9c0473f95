/*
 * Supplies CartLoader objects to dependency injection, wiring each one to the CartEventBus that
 * the stored provider returns on that get call.
 */
package app.cart3;

public final class CartLoaderFactory implements dagger.internal.Factory<CartLoader> {
    private final dagger.internal.Provider<CartEventBus> cartStoreProvider;

    private CartLoaderFactory(dagger.internal.Provider<CartEventBus> cartStoreProvider) {
        this.cartStoreProvider = cartStoreProvider;
    }

    @Override
    public CartLoader get() {
        // The loader posts its pending events to this bus, so the loader and any observers must
        // receive the same bus instance for those events to be seen.
        return newInstance(cartStoreProvider.get());
    }

    public static CartLoaderFactory create(dagger.internal.Provider<CartEventBus> cartStoreProvider) {
        return new CartLoaderFactory(cartStoreProvider);
    }

    /**
     * Proxies {@link CartLoader#CartLoader(CartEventBus)}.
     */
    public static CartLoader newInstance(CartEventBus cartStore) {
        return new CartLoader(cartStore);
    }
}
