/*
 * Loads predictive search results for a search term. A list cached for the same params is
 * delivered at once. Otherwise a typeahead use case runs with the term, plus an interface variant
 * when the A/B test returns non-blank text, and its response is converted, cached under the params
 * and passed to the callback. loadWithCode reads one product back from the cache by position, so
 * it finds nothing until a load has filled that entry.
 */
package app.search4;

import app.homepage.AccountApiBuilder;

import com.evtetra.common.abtest.AbTestManager;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCase;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.usecase.UseCaseCallback;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.util.HashMap;
import java.util.Map;

import app.product3.Product2;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import logging.Logger2;
import search.usecase.TypeaheadUseCaseFactory;

public class PredictiveSearchUseCase implements pr.ErrorAwareLoader<ProductList2, SearchLoadingParams> {

    private static final String TAG = AccountApiBuilder.class.getSimpleName();

    private final TypeaheadUseCaseFactory searchService;
    private final UseCaseExecutor executor;
    private final Converter<CssResponse, ProductList2> converter;
    /**
     * Keyed by the loading params; written by processResponse and read by both load and
     * loadWithCode.
     */
    private final pr.Cache2<SearchLoadingParams, ProductList2> cache;
    private final AbTestManager abTestManager;

    PredictiveSearchUseCase(
        TypeaheadUseCaseFactory searchService,
        UseCaseExecutor executor,
        Converter<CssResponse, ProductList2> converter,
        pr.Cache2<SearchLoadingParams, ProductList2> cache,
        AbTestManager abTestManager) {
        super();
        this.searchService = searchService;
        this.executor = executor;
        this.converter = converter;
        this.cache = cache;
        this.abTestManager = abTestManager;
    }

    /**
     * Runs from the executor's result callback; the list is cached before the caller is notified,
     * so loadWithCode already sees it during onSuccess.
     */
    private void processResponse(
        final SearchLoadingParams c,
        final CssResponse r,
        final pr.Callback<ProductList2> dc) {
        Logger2.d("processResponse: got response = " + c);
        ProductList2 result = this.converter.convert(r);
        this.cache.put(c, result);
        dc.onSuccess(result);
    }

    @Override
    public UseCaseCall load(final SearchLoadingParams c, final pr.Callback<ProductList2> dc) {
        Logger2.d("load: params = " + c);
        ProductList2 result = cache.get(c);

        Map<String, String> params = new HashMap<>(2);
        params.put("search-term", c.getSearchTerm());


        // The test value defaults to null, and only a value with non-blank text adds the variant
        // parameter.
        String interfaceVariant = abTestManager.getTestValue("predictiveSearchInterfaceVariant", null);
        if (ReferenceCheckerHelper.hasNonBlankText(interfaceVariant)) {
            params.put("search-interface", interfaceVariant);

        }

        // On a cache hit the callback runs synchronously before load returns, and NOOP is returned
        // because no request was started.
        if (null == result) {
            Logger2.d("load: requesting...");
            UseCase useCase = searchService.createTypeaheadUseCase(params);
            UseCaseCall call = executor.executeUseCase(useCase, new UseCaseCallback<CssResponse>() {
                @Override
                public void onAppReady() {

                }

                @Override
                public void onError(final String message) {

                }

                @Override
                public void onResult(final CssResponse r) {
                    processResponse(c, r, dc);
                }

            });
            return call;
        } else {
            dc.onSuccess(result);
        }
        return UseCaseCall.NOOP;
    }

    @Override
    public Product2 loadWithCode(SearchLoadingParams c, int adapterPosition) {
        // Returns null when nothing is cached, the product list is null, or the position is not
        // below its size.
        ProductList2 result = cache.get(c);
        if (result != null && result.products != null && result.products.size() > adapterPosition) {
            return result.products.get(adapterPosition);
        }
        return null;
    }

}
