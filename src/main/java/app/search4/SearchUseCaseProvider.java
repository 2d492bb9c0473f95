/*
 * Dagger factory for SearchUseCase. create stores nine providers, and get resolves each one and
 * passes the values to newInstance, which calls the package-private SearchUseCase constructor.
 * Nothing is kept here, so every get returns a new SearchUseCase. Whether its dependencies are
 * shared depends on what each provider returns.
 */
package app.search4;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.ErrorListener;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import app.product3.ProductList2;
import app.session4.SessionBO;
import contentquery.ContentUrlBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;
import pr.Cache2;
import search.usecase.RefineSearchUseCaseFactory;

public final class SearchUseCaseProvider implements Factory<SearchUseCase> {
    /**
     * These nine providers are listed in the same order as the SearchUseCase constructor
     * parameters, and get resolves and passes them in that order.
     */
    private final Provider<RefineSearchUseCaseFactory> searchService;
    private final Provider<UseCaseExecutor> executor;
    private final Provider<Converter<CssResponse, ProductList2>> converter;
    private final Provider<Cache2<CssLoadingParams, ProductList2>> cache;
    private final Provider<ErrorListener> errorHandler;
    private final Provider<ContentUrlBuilder> navigationHelper;
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;
    private final Provider<Storage<SessionBO>> userStorage;

    private SearchUseCaseProvider(Provider<RefineSearchUseCaseFactory> searchService, Provider<UseCaseExecutor> executor, Provider<Converter<CssResponse, ProductList2>> converter, Provider<Cache2<CssLoadingParams, ProductList2>> cache, Provider<ErrorListener> errorHandler, Provider<ContentUrlBuilder> navigationHelper, Provider<CheckoutEventHandler> analytics, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<Storage<SessionBO>> userStorage) {
        this.searchService = searchService;
        this.executor = executor;
        this.converter = converter;
        this.cache = cache;
        this.errorHandler = errorHandler;
        this.navigationHelper = navigationHelper;
        this.analytics = analytics;
        this.checkoutStorage = checkoutStorage;
        this.userStorage = userStorage;
    }

    /**
     * Only stores the providers. No dependency is resolved until get is called.
     */
    public static SearchUseCaseProvider create(Provider<RefineSearchUseCaseFactory> searchService, Provider<UseCaseExecutor> executor, Provider<Converter<CssResponse, ProductList2>> converter, Provider<Cache2<CssLoadingParams, ProductList2>> cache, Provider<ErrorListener> errorHandler, Provider<ContentUrlBuilder> navigationHelper, Provider<CheckoutEventHandler> analytics, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<Storage<SessionBO>> userStorage) {
        return new SearchUseCaseProvider(searchService, executor, converter, cache, errorHandler, navigationHelper, analytics, checkoutStorage, userStorage);
    }

    /**
     * Public way to build a SearchUseCase from ready instances, since its constructor is
     * package-private.
     */
    public static SearchUseCase newInstance(RefineSearchUseCaseFactory searchService, UseCaseExecutor executor, Converter<CssResponse, ProductList2> converter, Cache2<CssLoadingParams, ProductList2> cache, ErrorListener errorHandler, ContentUrlBuilder navigationHelper, CheckoutEventHandler analytics, Storage<CheckoutBO> checkoutStorage, Storage<SessionBO> userStorage) {
        return new SearchUseCase(searchService, executor, converter, cache, errorHandler, navigationHelper, analytics, checkoutStorage, userStorage);
    }

    @Override
    public SearchUseCase get() {
        // Each provider is asked exactly once per get. A provider that creates new objects
        // therefore gives every SearchUseCase its own converter, cache, storages and so on,
        // including a cache that no other instance sees.
        return newInstance(this.searchService.get(), this.executor.get(), this.converter.get(), this.cache.get(), this.errorHandler.get(), this.navigationHelper.get(), this.analytics.get(), this.checkoutStorage.get(), this.userStorage.get());
    }
}
