/*
 * Loads a ProductList2 for a BrandListRequest, answering from the Cache2 when it holds an entry
 * and otherwise running a BrandsSearchUseCase through the executor. The network result is
 * converted and may get its navigation state from the first selected breadcrumb. It is then stored
 * in the cache under the request and sent to the callback. load must set request and
 * responseCallback before createCall runs, because createCall and createCallback read those fields
 * rather than taking parameters.
 */
package app.search4;

import com.evtetra.common.di.CountrySpecific;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.usecase.UseCaseCallback;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.CommonSearchApi;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import app.soldelio.headers.SoldeLioHeaders;
import app.product3.ProductList2;
import brand.list.BrandListRequest;
import pr.Cache2;
import pr.Callback;
import pr.DataLoader;
import search.usecase.BrandsSearchUseCase;

import java.util.List;

public class CssNavigationUseCase implements DataLoader<ProductList2, BrandListRequest> {
    private final UseCaseExecutor executor;
    private final CommonSearchApi api;
    private final String countryCode;
    private final Cache2<BrandListRequest, ProductList2> repository;
    private final Converter<CssResponse, ProductList2> responseConverter;
    private final SoldeLioHeaders urlBuilder;
    /**
     * Only one request and callback are held. Each network load overwrites both, and each response
     * restores the pair of the load that started its call before it is stored and delivered.
     */
    Callback<ProductList2> responseCallback;
    private BrandListRequest request;

    CssNavigationUseCase(UseCaseExecutor executor, CommonSearchApi api, @CountrySpecific String countryCode, Cache2<BrandListRequest, ProductList2> repository, Converter<CssResponse, ProductList2> responseConverter, SoldeLioHeaders urlBuilder) {
        this.executor = executor;
        this.api = api;
        this.countryCode = countryCode;
        this.repository = repository;
        this.responseConverter = responseConverter;
        this.urlBuilder = urlBuilder;

        // enable is called once at construction, so it runs before any load reads from or writes
        // to the cache.
        repository.enable();
    }

    private Navigation withSelectedCrumb(Navigation productsFound, List<SelectedBreadcrumb> selectedCrumbs) {
        // Only the first selected crumb is used. Callers must pass a non-empty list, which
        // onCssResponse checks before calling.
        SelectedBreadcrumb first = selectedCrumbs.get(0);
        return new Navigation(productsFound.refinements, productsFound.sortBy, productsFound.breadcrumbs, first.navigationState);
    }

    private UseCaseCallback<CssResponse> createCallback() {
        // The snapshot is taken while load builds the call, so it pairs this call with the
        // arguments of that particular load.
        final BrandListRequest callRequest = this.request;
        final Callback<ProductList2> callCallback = this.responseCallback;
        return new UseCaseCallback<CssResponse>() {
            @Override
            public void onAppReady() {}

            @Override
            public void onError(String s) {
                // Errors go straight to the captured callback with -1. Nothing is cached, and the
                // fields are not restored on this path.
                callCallback.onError(-1);
            }

            @Override
            public void onResult(CssResponse cssResponse) {
                CssNavigationUseCase.this.request = callRequest;
                CssNavigationUseCase.this.responseCallback = callCallback;
                CssNavigationUseCase.this.onCssResponse(cssResponse);
            }
        };
    }

    private UseCaseCall createCall() {
        // Only the request's navigation state and urlBuilder.abTestHeaders() go into the search.
        // The whole request is still the cache key in onCssResponse.
        BrandsSearchUseCase searchUseCase = new BrandsSearchUseCase(this.api, this.countryCode, this.request.getNavigationState(), this.urlBuilder.abTestHeaders());
        return this.executor.executeUseCase(searchUseCase, createCallback());
    }

    private ProductList2 applySelectedCrumbs(ProductList2 productList, List<SelectedBreadcrumb> selectedCrumbs) {
        Navigation navigation = withSelectedCrumb(productList.navigation, selectedCrumbs);
        return new ProductList2(productList.totalRecordCount, productList.numberOfRecordsReturned, productList.offset, productList.limit, productList.products, productList.features, navigation, productList.searchFeatures, productList.spotlights, productList.displayConfiguration);
    }

    @Override
    public UseCaseCall load(BrandListRequest request, Callback<ProductList2> responseCallback) {
        // A cache hit calls back on the caller's thread before returning UseCaseCall.NOOP, and
        // leaves request and responseCallback untouched.
        ProductList2 response = this.repository.get(request);
        if (ReferenceCheckerHelper.isNotNull(response)) {
            responseCallback.onSuccess(response);
            return UseCaseCall.NOOP;
        }

        this.request = request;
        this.responseCallback = responseCallback;
        return createCall();
    }

    void onCssResponse(CssResponse response) {
        ProductList2 productList = responseConverter.convert(response);
        // The breadcrumb rewrite applies only when the converted navigation has an empty raw state
        // and at least one selected crumb. For example, an empty rawNavigationState with two
        // selected crumbs takes its state from the first crumb.
        if (ReferenceCheckerHelper.isNullOrEmpty(productList.navigation.currentState.rawNavigationState) && ReferenceCheckerHelper.isNonEmptyCollection(productList.navigation.breadcrumbs.selectedCrumbs)) {
            productList = applySelectedCrumbs(productList, productList.navigation.breadcrumbs.selectedCrumbs);
        }

        // The possibly rewritten list is cached, so a later load with this request returns it
        // without a network call.
        repository.put(request, productList);
        responseCallback.onSuccess(productList);
    }
}
