/*
 * Dagger factory for RefinementUseCase; each get pulls a loader from the provider and wraps it in
 * a new use case, and create only stores the provider.
 */
package app.search4;

import app.product3.ProductList2;

public final class RefinementUseCaseFactory implements dagger.internal.Factory<RefinementUseCase> {
    private final dagger.internal.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate;

    private RefinementUseCaseFactory(dagger.internal.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public RefinementUseCase get() {
        // Whether use cases share a loader depends on whether the provider returns the same one
        // each time.
        return newInstance(delegate.get());
    }

    public static RefinementUseCaseFactory create(dagger.internal.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate) {
        return new RefinementUseCaseFactory(delegate);
    }

    public static RefinementUseCase newInstance(pr.DataLoader<ProductList2, CssLoadingParams> delegate) {
        return new RefinementUseCase(delegate);
    }
}
