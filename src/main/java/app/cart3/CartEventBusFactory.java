/*
 * Supplies CartEventBus objects to dependency injection. The factory itself has no state, so a
 * single shared instance of it is enough.
 */
package app.cart3;

public final class CartEventBusFactory implements dagger.internal.Factory<CartEventBus> {
    @Override
    public CartEventBus get() {
        return newInstance();
    }

    public static CartEventBusFactory create() {
        // The holder class creates INSTANCE only when create is first called. get still builds a
        // new CartEventBus on every call.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link CartEventBus#CartEventBus()}.
     */
    public static CartEventBus newInstance() {
        return new CartEventBus();
    }

    private static final class InstanceHolder {
        static final CartEventBusFactory INSTANCE = new CartEventBusFactory();
    }
}
