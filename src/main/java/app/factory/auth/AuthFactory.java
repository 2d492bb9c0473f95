/*
 * Each get asks the provider for the analytics object anew and wraps it in a fresh ZaldeNexModule,
 * so no module instance is cached here; create is the only way to build the factory, and
 * newInstance skips the provider.
 */
package app.factory.auth;

import app.productdetail2.ProductDetailAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ZaldeNexModule, built from the analytics object the provider supplies.
 */
public final class AuthFactory implements Factory<ZaldeNexModule> {

    private final Provider<ProductDetailAnalytics> source;

    private AuthFactory(Provider<ProductDetailAnalytics> source) {
        this.source = source;
    }

    public static AuthFactory create(
            Provider<ProductDetailAnalytics> source) {
        return new AuthFactory(source);
    }

    public static ZaldeNexModule newInstance(ProductDetailAnalytics instance) {
        return new ZaldeNexModule(instance);
    }

    @Override
    public ZaldeNexModule get() {
        return newInstance(source.get());
    }
}
