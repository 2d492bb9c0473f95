/*
 * Dagger factory for PredictiveSearchUseCase. It stores five providers, and on each get it asks
 * every one for a value and passes them in constructor order to a new use case, so each get yields
 * a fresh instance. Whether instances share a cache or executor depends on what the providers
 * return.
 */
package app.search4;

import com.evtetra.common.abtest.AbTestManager;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import search.usecase.TypeaheadUseCaseFactory;

public final class PredictiveSearchUseCaseFactory implements dagger.internal.Factory<PredictiveSearchUseCase> {
    private final dagger.internal.Provider<TypeaheadUseCaseFactory> searchService;
    private final dagger.internal.Provider<UseCaseExecutor> executor;
    private final dagger.internal.Provider<Converter<CssResponse, ProductList2>> converter;
    /**
     * Cached search results are shared between use cases only when this provider returns the same
     * cache each time, since each use case keeps the one it was given.
     */
    private final dagger.internal.Provider<pr.Cache2<SearchLoadingParams, ProductList2>> cache;
    private final dagger.internal.Provider<AbTestManager> abTestManager;

    private PredictiveSearchUseCaseFactory(dagger.internal.Provider<TypeaheadUseCaseFactory> searchService, dagger.internal.Provider<UseCaseExecutor> executor, dagger.internal.Provider<Converter<CssResponse, ProductList2>> converter, dagger.internal.Provider<pr.Cache2<SearchLoadingParams, ProductList2>> cache, dagger.internal.Provider<AbTestManager> abTestManager) {
        this.searchService = searchService;
        this.executor = executor;
        this.converter = converter;
        this.cache = cache;
        this.abTestManager = abTestManager;
    }

    @Override
    public PredictiveSearchUseCase get() {
        return newInstance(searchService.get(), executor.get(), converter.get(), cache.get(), abTestManager.get());
    }

    /**
     * Only stores the providers; none is called until get.
     */
    public static PredictiveSearchUseCaseFactory create(dagger.internal.Provider<TypeaheadUseCaseFactory> searchService, dagger.internal.Provider<UseCaseExecutor> executor, dagger.internal.Provider<Converter<CssResponse, ProductList2>> converter, dagger.internal.Provider<pr.Cache2<SearchLoadingParams, ProductList2>> cache, dagger.internal.Provider<AbTestManager> abTestManager) {
        return new PredictiveSearchUseCaseFactory(searchService, executor, converter, cache, abTestManager);
    }

    /**
     * Builds directly from ready values, bypassing the providers; the package-private constructor
     * is reachable because this class is in the same package.
     */
    public static PredictiveSearchUseCase newInstance(TypeaheadUseCaseFactory searchService, UseCaseExecutor executor, Converter<CssResponse, ProductList2> converter, pr.Cache2<SearchLoadingParams, ProductList2> cache, AbTestManager abTestManager) {
        return new PredictiveSearchUseCase(searchService, executor, converter, cache, abTestManager);
    }
}
