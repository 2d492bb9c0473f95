/*
 * Dagger factory for CssNavigationUseCase. create keeps six providers, and every get resolves each
 * of them and passes the results to newInstance, which calls the package-private constructor. That
 * constructor calls enable on the cache it receives, so each get both builds a new use case and
 * enables that cache.
 */
package app.search4;

import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.CommonSearchApi;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import app.soldelio.headers.SoldeLioHeaders;
import app.product3.ProductList2;
import brand.list.BrandListRequest;
import dagger.internal.Factory;
import dagger.internal.Provider;
import pr.Cache2;

public final class CssNavigationUseCaseProvider implements Factory<CssNavigationUseCase> {
    private final Provider<UseCaseExecutor> executor;
    private final Provider<CommonSearchApi> api;
    private final Provider<String> countryCode;
    private final Provider<Cache2<BrandListRequest, ProductList2>> repository;
    private final Provider<Converter<CssResponse, ProductList2>> responseConverter;
    private final Provider<SoldeLioHeaders> urlBuilder;

    private CssNavigationUseCaseProvider(Provider<UseCaseExecutor> executor, Provider<CommonSearchApi> api, Provider<String> countryCode, Provider<Cache2<BrandListRequest, ProductList2>> repository, Provider<Converter<CssResponse, ProductList2>> responseConverter, Provider<SoldeLioHeaders> urlBuilder) {
        this.executor = executor;
        this.api = api;
        this.countryCode = countryCode;
        this.repository = repository;
        this.responseConverter = responseConverter;
        this.urlBuilder = urlBuilder;
    }

    public static CssNavigationUseCaseProvider create(Provider<UseCaseExecutor> executor, Provider<CommonSearchApi> api, Provider<String> countryCode, Provider<Cache2<BrandListRequest, ProductList2>> repository, Provider<Converter<CssResponse, ProductList2>> responseConverter, Provider<SoldeLioHeaders> urlBuilder) {
        return new CssNavigationUseCaseProvider(executor, api, countryCode, repository, responseConverter, urlBuilder);
    }

    /**
     * Lets code outside the package build the use case from ready instances, since its constructor
     * is not public.
     */
    public static CssNavigationUseCase newInstance(UseCaseExecutor executor, CommonSearchApi api, String countryCode, Cache2<BrandListRequest, ProductList2> repository, Converter<CssResponse, ProductList2> responseConverter, SoldeLioHeaders urlBuilder) {
        return new CssNavigationUseCase(executor, api, countryCode, repository, responseConverter, urlBuilder);
    }

    @Override
    public CssNavigationUseCase get() {
        // Each provider is asked once per get, in the order of the constructor's arguments, and
        // the result is never kept, so every call returns a new CssNavigationUseCase.
        return newInstance(this.executor.get(), this.api.get(), this.countryCode.get(), this.repository.get(), this.responseConverter.get(), this.urlBuilder.get());
    }
}
