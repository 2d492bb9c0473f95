/*
 * Dagger factory for SearchModuleInitializer. It does not resolve any values. get hands the
 * presenter and host providers themselves to the initializer, which then asks them for new objects
 * on each bind.
 */
package plp.search;

import app.module.ModuleHostDefault;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for {@link SearchModuleInitializer}
 */
public final class SearchModuleFactory implements Factory<SearchModuleInitializer> {
    private final Provider<SearchPresenter> presenterProvider;
    private final Provider<ModuleHostDefault> stateProvider;

    private SearchModuleFactory(Provider<SearchPresenter> presenterProvider, Provider<ModuleHostDefault> stateProvider) {
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
    }

    public static SearchModuleFactory create(Provider<SearchPresenter> presenterProvider,
                                             Provider<ModuleHostDefault> stateProvider) {
        return new SearchModuleFactory(presenterProvider, stateProvider);
    }

    /**
     * Takes javax.inject.Provider; the dagger providers held in the fields are passed in as those.
     */
    public static SearchModuleInitializer newInstance(javax.inject.Provider<SearchPresenter> presenterProvider,
                                                      javax.inject.Provider<ModuleHostDefault> stateProvider) {
        return new SearchModuleInitializer(presenterProvider, stateProvider);
    }

    @Override
    public SearchModuleInitializer get() {
        // Passes the providers on rather than their values, so nothing is built until bind runs.
        return newInstance(presenterProvider, stateProvider);
    }
}
