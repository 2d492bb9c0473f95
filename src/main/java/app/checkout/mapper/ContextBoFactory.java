/*
 * Dagger factory that builds a new ShippingItemNameConverter on each get(). It passes in the
 * Context resolved from its provider at that moment.
 */
package app.checkout.mapper;

import android.content.Context;

public final class ContextBoFactory implements dagger.internal.Factory<ShippingItemNameConverter> {
    private final dagger.internal.Provider<Context> contextProvider;

    private ContextBoFactory(dagger.internal.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Public entry point because the constructor is private.
     */
    public static ContextBoFactory create(dagger.internal.Provider<Context> contextProvider) {
        return new ContextBoFactory(contextProvider);
    }

    public static ShippingItemNameConverter newInstance(Context context) {
        return new ShippingItemNameConverter(context);
    }

    @Override public ShippingItemNameConverter get() {
        return newInstance(contextProvider.get());
    }
}
