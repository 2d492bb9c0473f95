/*
 * Dagger factory that keeps providers for the fragment and the presenter and, on each get, wraps
 * them in a new BreadcrumbPresenterFactory. Nothing is taken from the providers until that factory
 * binds.
 */
package app.breadcrumbs;

public final class BreadcrumbPresenterFactoryProvider implements dagger.internal.Factory<BreadcrumbPresenterFactory> {
    private final dagger.internal.Provider<SuggestionsFragment> modelProvider;
    private final dagger.internal.Provider<BreadcrumbsPresenter> presenterProvider;

    /**
     * Private, so instances come only from of.
     */
    private BreadcrumbPresenterFactoryProvider(dagger.internal.Provider<SuggestionsFragment> modelProvider,
                                               dagger.internal.Provider<BreadcrumbsPresenter> presenterProvider) {
        this.modelProvider = modelProvider;
        this.presenterProvider = presenterProvider;
    }

    public static BreadcrumbPresenterFactoryProvider of(dagger.internal.Provider<SuggestionsFragment> modelProvider,
                                                        dagger.internal.Provider<BreadcrumbsPresenter> presenterProvider) {
        return new BreadcrumbPresenterFactoryProvider(modelProvider, presenterProvider);
    }

    /**
     * Builds the factory from any pair of providers, not just the stored ones; get goes through
     * it.
     */
    public static BreadcrumbPresenterFactory newFactory(javax.inject.Provider<SuggestionsFragment> modelProvider,
                                                        javax.inject.Provider<BreadcrumbsPresenter> presenterProvider) {
        return new BreadcrumbPresenterFactory(modelProvider, presenterProvider);
    }

    @Override
    public BreadcrumbPresenterFactory get() {
        return newFactory(modelProvider, presenterProvider);
    }
}
