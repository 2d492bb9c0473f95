/*
 * Supplies CartItemMapper objects to dependency injection. The IdGenerator is resolved once per
 * get call, but the CartEntry.Builder provider is passed on as a provider.
 */
package app.cart3;

import core.IdGenerator;

public final class CartProcessorFactory implements dagger.internal.Factory<CartItemMapper> {
    private final dagger.internal.Provider<IdGenerator> storeProvider;
    private final dagger.internal.Provider<CartEntry.Builder> subjectProvider;

    private CartProcessorFactory(dagger.internal.Provider<IdGenerator> storeProvider, dagger.internal.Provider<CartEntry.Builder> subjectProvider) {
        this.storeProvider = storeProvider;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public CartItemMapper get() {
        // subjectProvider is passed unresolved. CartItemMapper can therefore request a builder
        // whenever it needs one, possibly many times. The provider is accepted where a
        // javax.inject.Provider is expected.
        return newInstance(storeProvider.get(), subjectProvider);
    }

    public static CartProcessorFactory create(dagger.internal.Provider<IdGenerator> storeProvider, dagger.internal.Provider<CartEntry.Builder> subjectProvider) {
        return new CartProcessorFactory(storeProvider, subjectProvider);
    }

    /**
     * Proxies {@link CartItemMapper#CartItemMapper(IdGenerator, javax.inject.Provider)}.
     */
    public static CartItemMapper newInstance(IdGenerator store, javax.inject.Provider<CartEntry.Builder> subject) {
        return new CartItemMapper(store, subject);
    }
}
