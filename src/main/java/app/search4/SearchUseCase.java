/*
 * Loads one page of search or refinement results for a CssLoadingParams, first from the Cache2 and
 * otherwise through a refine use case run on the executor. A successful response is converted,
 * tracked as a search event, given the request's navigation state if the converted list lacks one,
 * cached, and delivered to the callback. When the call fails, it either falls back to an empty
 * response, if navigationHelper.isEnabled(), or reports error codes 2 and 3. A request without a
 * navigation state fails at once, with no network call.
 */
package app.search4;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.ErrorListener;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.SearchFeatures;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.usecase.UseCase;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.usecase.UseCaseCallback;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;
import com.evtetra.v2.snpl.datalayer.dto.EmptyCommonSearchResultProvider;

import app.product3.Product2;
import app.product3.ProductList2;
import app.session4.SessionBO;
import app.session4.ZetaTrackingAnalyticsModel;
import app.tracking.EventType;
import app.tracking.ItemDTO2;
import app.tracking.SearchConditionDTO;
import app.tracking.UserDTO2;
import contentquery.ContentUrlBuilder;
import pr.Cache2;
import pr.Callback;
import pr.DataLoader;
import logging.Logger2;
import search.usecase.RefineSearchUseCaseFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchUseCase implements DataLoader<ProductList2, CssLoadingParams> {
    private final RefineSearchUseCaseFactory searchService;
    private final UseCaseExecutor executor;
    private final Converter<CssResponse, ProductList2> converter;
    private final Cache2<CssLoadingParams, ProductList2> cache;
    private final ErrorListener errorHandler;
    private final ContentUrlBuilder navigationHelper;
    private final CheckoutEventHandler analytics;
    private final Storage<CheckoutBO> checkoutStorage;
    private final Storage<SessionBO> userStorage;

    SearchUseCase(RefineSearchUseCaseFactory searchService, UseCaseExecutor executor, Converter<CssResponse, ProductList2> converter, Cache2<CssLoadingParams, ProductList2> cache, ErrorListener errorHandler, ContentUrlBuilder navigationHelper, CheckoutEventHandler analytics, Storage<CheckoutBO> checkoutStorage, Storage<SessionBO> userStorage) {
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

    private void cacheRefinement(CssLoadingParams params, ProductList2 productList) {
        // Only page 0 is stored a second time, under prefix "refinement" and the list's own
        // current navigation state, so a lookup with that prefix and state finds it. Other pages
        // are cached only under their original params.
        if (params.page == 0) {
            cache.put(new CssLoadingParams("refinement", productList.navigation.currentState, params.page, params.limit, params.showMoreId), productList);
        }
    }

    private SearchFeatures withSearchTerm(SearchFeatures searchFeatures, CssLoadingParams params) {
        // Copies every SearchFeatures field except the search term, which is taken from the
        // request's "search-term" parameter.
        return new SearchFeatures(params.navigationState.params.get("search-term"), searchFeatures.getAutoCorrection(), searchFeatures.getDisplayMessage(), searchFeatures.getSuggestions(), searchFeatures.getRedirectUrl(), searchFeatures.getContentRedirectUrl());
    }

    private ProductList2 withNavigationState(ProductList2 productList, CssLoadingParams params) {
        NavigationState s = params.navigationState;
        // A new NavigationState is built from the request's fields, but its params map and
        // refinements are the same objects as the request's.
        NavigationState navigationState = new NavigationState(s.path, s.params, s.refinements, s.rawNavigationState);
        SearchFeatures searchFeatures = productList.searchFeatures;

        // The term is filled only when the request has a "search-term" key and the response term
        // is null or empty. For example, a request with search-term=shoes and an empty response
        // term yields shoes.
        if (params.navigationState.params.containsKey("search-term") && (searchFeatures.getSearchTerm() == null || searchFeatures.getSearchTerm().isEmpty())) {
            searchFeatures = withSearchTerm(searchFeatures, params);
        }

        Navigation nav = productList.navigation;
        Navigation navigation = new Navigation(nav.refinements, nav.sortBy, nav.breadcrumbs, navigationState);
        return new ProductList2(productList.totalRecordCount, productList.numberOfRecordsReturned, productList.offset, productList.limit, productList.products, productList.features, navigation, searchFeatures, productList.spotlights, productList.displayConfiguration);
    }

    private void handleError(Callback<ProductList2> responseCallback) {
        // Both the callback and errorHandler are told of the failure, with the codes 2 and 3
        // passed as they are.
        responseCallback.onError(2);
        errorHandler.onError(3);
    }

    private void processResponse(final CssLoadingParams params, CssResponse response, Callback<ProductList2> responseCallback) {
        Logger2.d("processResponse: got response = " + params);
        ProductList2 productList = converter.convert(response);
        // Tracking happens only on the network path, never for cache hits, and needs both a
        // request navigation state and a non-null product list.
        if (ReferenceCheckerHelper.isNotNull(params.navigationState) && ReferenceCheckerHelper.isNotNull(productList.products)) {
            trackSearch(params.navigationState.params, productList.products);
        }

        // Runs before caching, so both cache entries hold the list with its navigation state
        // filled in.
        if (productList.navigation.currentState == null) {
            productList = withNavigationState(productList, params);
        }

        // An offset of -1 keeps the result out of the main cache. cacheRefinement below still
        // runs, though, and can store a page-0 result under the refinement key.
        if (response.offset != -1) {
            cache.put(params, productList);
        }

        cacheRefinement(params, productList);
        responseCallback.onSuccess(productList);
    }

    private void trackSearch(Map<String, String> navigationState, List<Product2> products) {
        List<ItemDTO2> items = new ArrayList<>();

        for (Product2 product : products) {
            // Only product numbers are sent. An empty product list still sends a SEARCH event,
            // with no items.
            items.add(new ItemDTO2(product.getProductNumber()));
        }

        // Reads the session and checkout storages at the moment of tracking. The search condition
        // takes the "search-term", "baseRo" and "ro" parameters, each of which is null when
        // missing from the map.
        analytics.handle(new ZetaTrackingAnalyticsModel(userStorage.get().getQuid(), userStorage.get().getSession(), new UserDTO2(checkoutStorage.get().uniqueUserHash), EventType.SEARCH, items, new SearchConditionDTO(navigationState.get("search-term"), navigationState.get("baseRo"), navigationState.get("ro"))));
    }

    @Override
    public UseCaseCall load(final CssLoadingParams params, final Callback<ProductList2> responseCallback) {
        Logger2.d("load: params = " + params);
        ProductList2 fromCache = cache.get(params);

        if (fromCache != null) {
            // A cache hit answers on the caller's thread and returns NOOP, so no tracking or
            // refinement caching happens for it.
            responseCallback.onSuccess(fromCache);
            return UseCaseCall.NOOP;

        } else if (params.navigationState != null) {
            Logger2.d("load: requesting...");
            // The offset is page times limit. For example, page 2 with limit 24 asks for results
            // starting at item 48.
            UseCase searchCall = searchService.createRefineUseCase(params.prefix, params.navigationState, params.showMoreId, params.limit, (params.page * params.limit), params.isApiCallFromSearch);
            return executor.executeUseCase(searchCall, new UseCaseCallback<CssResponse>() {
                @Override
                public void onAppReady() {}

                @Override
                public void onError(String message) {
                    // When navigationHelper is enabled, a failure becomes a normal success that
                    // carries the empty response. That response is processed exactly like a real
                    // one, and codes 2 and 3 are not reported.
                    if (navigationHelper.isEnabled()) {
                        processResponse(params, EmptyCommonSearchResultProvider.INSTANCE.getEmptyResponse(), responseCallback);
                        return;
                    }

                    handleError(responseCallback);
                }

                @Override
                public void onResult(CssResponse response) {
                    processResponse(params, response, responseCallback);
                }
            });

        } else {
            // Without a navigation state no refine use case can be built, so the error is reported
            // on the caller's thread and NOOP is returned.
            handleError(responseCallback);
            return UseCaseCall.NOOP;
        }
    }
}
