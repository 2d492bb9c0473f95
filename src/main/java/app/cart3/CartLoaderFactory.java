package app.cart3;

/**
 * Provider that builds a new CartLoader from the event bus on every get call.
 */
public final class CartLoaderFactory implements yq0.e_2<CartLoader> {
    private final yq0.j_2<CartEventBus> cartStoreProvider;

    private CartLoaderFactory(yq0.j_2<CartEventBus> cartStoreProvider) {
        this.cartStoreProvider = cartStoreProvider;
    }

    @Override
    public CartLoader get() {
        return newInstance(cartStoreProvider.get());
    }

    public static CartLoaderFactory create(yq0.j_2<CartEventBus> cartStoreProvider) {
        return new CartLoaderFactory(cartStoreProvider);
    }

    /**
     * Proxies {@link CartLoader#CartLoader(CartEventBus)}.
     */
    public static CartLoader newInstance(CartEventBus cartStore) {
        return new CartLoader(cartStore);
    }
}
