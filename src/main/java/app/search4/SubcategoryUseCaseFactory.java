/*
 * Dagger factory for SubcategoryUseCase; each get pulls a loader and a NavigationStateResolver
 * from their providers and builds a new use case, while create only stores the providers.
 */
package app.search4;

import app.product3.ProductList2;

public final class SubcategoryUseCaseFactory implements dagger.internal.Factory<SubcategoryUseCase> {
    private final dagger.internal.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate;
    /**
     * Supplies the resolver that the use case calls on every load to turn the search term into a
     * navigation state.
     */
    private final dagger.internal.Provider<NavigationStateResolver> mapper;

    private SubcategoryUseCaseFactory(dagger.internal.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate, dagger.internal.Provider<NavigationStateResolver> mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public SubcategoryUseCase get() {
        return newInstance(delegate.get(), mapper.get());
    }

    public static SubcategoryUseCaseFactory create(dagger.internal.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate, dagger.internal.Provider<NavigationStateResolver> mapper) {
        return new SubcategoryUseCaseFactory(delegate, mapper);
    }

    public static SubcategoryUseCase newInstance(pr.DataLoader<ProductList2, CssLoadingParams> delegate, NavigationStateResolver mapper) {
        return new SubcategoryUseCase(delegate, mapper);
    }
}
