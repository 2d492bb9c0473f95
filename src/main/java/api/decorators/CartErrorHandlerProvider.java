package api.decorators;

import yq0.e_2;

/**
 * get builds a new handler on every call, so only the provider itself is a singleton.
 */
public final class CartErrorHandlerProvider implements e_2<CartErrorHandler> {
    public static CartErrorHandlerProvider getInstance() {
        return InstanceHolder.instance;
    }
    public static CartErrorHandler create() {
        return new CartErrorHandler();
    }

    @Override
    public CartErrorHandler get() {
        return create();
    }

    /**
     * The holder class is loaded on first access, which makes this lazy, thread-safe
     * initialisation.
     */
    private static final class InstanceHolder {
        static final CartErrorHandlerProvider instance = new CartErrorHandlerProvider();
    }
}
