/*
 * Dagger-style factory for CartErrorHandler. getInstance returns one lazily created provider
 * through the holder class, while create and get build a new handler on every call.
 */
package api.decorators;

import dagger.internal.Factory;

public final class CartErrorHandlerProvider implements Factory<CartErrorHandler> {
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

    private static final class InstanceHolder {
        static final CartErrorHandlerProvider instance = new CartErrorHandlerProvider();
    }
}
