package app.search4;

import app.product3.ProductList2;

/**
 * Provides SubcategoryUseCase instances from a delegate loader and a NavigationStateResolver.
 */
public final class SubcategoryUseCaseFactory implements inject.Factory<SubcategoryUseCase> {
    private final inject.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate;
    private final inject.Provider<NavigationStateResolver> mapper;

    private SubcategoryUseCaseFactory(inject.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate, inject.Provider<NavigationStateResolver> mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public SubcategoryUseCase get() {
        // Both providers are resolved on every get(), so each use case receives whatever instances
        // the providers currently return.
        return newInstance(delegate.get(), mapper.get());
    }

    public static SubcategoryUseCaseFactory create(inject.Provider<pr.DataLoader<ProductList2, CssLoadingParams>> delegate, inject.Provider<NavigationStateResolver> mapper) {
        return new SubcategoryUseCaseFactory(delegate, mapper);
    }

    /**
     * The resolver passed here is stored in the use case's mapper field and used to turn search
     * terms into navigation states.
     */
    public static SubcategoryUseCase newInstance(pr.DataLoader<ProductList2, CssLoadingParams> delegate, NavigationStateResolver mapper) {
        return new SubcategoryUseCase(delegate, mapper);
    }
}
