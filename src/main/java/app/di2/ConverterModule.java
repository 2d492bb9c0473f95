/*
 * Maps concrete search, product list and navigation classes onto the interfaces the rest of the
 * app injects, for the factories in this package to call. Almost every method returns its argument
 * unchanged, so the binding only changes the declared type. The two exceptions,
 * provideCatalogSource and provideBrandsPlpSource, build a decorator chain: the use case is
 * wrapped in a SharedLoader, which is wrapped in a ProgressLoader that also gets the
 * ProgressIndicator. Three methods are instance methods, so any caller of them must hold a
 * ConverterModule instance.
 */
package app.di2;

import app.soldelio.headers.DefaultUrlBuilder;
import app.soldelio.headers.UrlBuilder;
import pr.DataLoader;
import pr.ErrorAwareLoader;
import pr.ProgressLoader;
import pr.SharedLoader;
import app.module.ItemComparator;
import app.navigation5.NavigationStateComparator;
import app.navigation5.NavigationStateConverter;
import app.plp3.PlpItemComparator;
import app.product3.ProductList2;
import app.progress.ProgressIndicator;
import app.result.SearchResult;
import app.search.HistoryStore;
import app.search.PrefsHistoryStore;
import app.search.SearchHistoryStoreImpl;
import app.search3.SearchLoadingParams;
import app.search4.CssNavigationUseCase;
import app.search4.SearchUseCase;
import app.search4.CssLoadingParams;
import app.search4.NavigationConverter;
import app.search4.PredictiveSearchUseCase;
import app.search4.ProductListConverter;
import app.search4.RefinementUseCase;
import app.search4.SubcategoryUseCase;
import app.datasource.DataSource;
import app.source.DataSourceImpl;
import app.source.SearchHistoryStore;
import brand.inject.BrandListDataHolder;
import brand.list.BrandListRequest;
import com.evtetra.cms.ErrorDispatcher2;
import com.evtetra.cms.ErrorListener;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.utils.converters.BrandEntriesConverter;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.snpl.module.plp.PlpLoadingParams;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;
import search.usecase.RefineSearchUseCaseFactory;
import search.usecase.RefineSearchUseCaseFactoryImpl;
import search.usecase.TypeaheadUseCaseFactory;
import search.usecase.TypeaheadUseCaseFactoryImpl;

import java.util.Comparator;
import java.util.List;

public class ConverterModule {

    /**
     * Instance method, so BrandsSearchFactory passes its held module to reach it.
     */
    @ApplicationScope
    DataSource<SearchResult> provideBrandsSearchSource(DataSourceImpl source) {
        return source;
    }

    @ApplicationScope
    static Converter<CssResponse, Navigation> provideNavigationConverter(NavigationConverter source) {
        return source;
    }

    @ApplicationScope
    static Converter<CssResponse, ProductList2> provideCssConverter(ProductListConverter source) {
        return source;
    }

    /**
     * Exposes ErrorDispatcher2 through the ErrorListener interface.
     */
    @ApplicationScope
    static ErrorListener provideContentService(ErrorDispatcher2 contentService) {
        return contentService;
    }



    @ApplicationScope
    static Converter<List<Refinement>, List<BrandEntry>> provideBrandEntriesConverter(BrandEntriesConverter source) {
        return source;
    }

    /**
     * RefinementFactory calls this binding for the typeahead factory implementation.
     */
    @ApplicationScope
    static TypeaheadUseCaseFactory provideRefinementCache(TypeaheadUseCaseFactoryImpl cache) {
        return cache;
    }

    /**
     * FilterStateFactory reaches this binding for the refine-search factory.
     */
    @ApplicationScope
    static RefineSearchUseCaseFactory provideFilterStateStore(RefineSearchUseCaseFactoryImpl store) {
        return store;
    }

    @ApplicationScope
    static ErrorAwareLoader<ProductList2, SearchLoadingParams> provideCategorySource(PredictiveSearchUseCase source) {
        return source;
    }

    @ApplicationScope
    static ItemComparator provideSearchRepository(PlpItemComparator repository) {
        return repository;
    }

    /**
     * The parameter type is written fully qualified as search.preload.SearchLoadingParams because
     * the imported SearchLoadingParams from app.search3 already claims the short name.
     */
    @ApplicationScope
    static DataLoader<ProductList2, search.preload.SearchLoadingParams> provideProductBannerSource(SubcategoryUseCase source) {
        return source;
    }

    @ApplicationScope
    static DataLoader<ProductList2, PlpLoadingParams> providePlpSource(RefinementUseCase source) {
        return source;
    }

    /**
     * Order matters here. The ProgressLoader is outermost, so callers reach it first, and it
     * delegates to the SharedLoader, which delegates to the SearchUseCase. A fresh pair of
     * wrappers is built on every call.
     */
    @ApplicationScope
    static DataLoader<ProductList2, CssLoadingParams> provideCatalogSource(SearchUseCase source, ProgressIndicator indicator) {
        SharedLoader<ProductList2, CssLoadingParams> shared = new SharedLoader<>(source);
        return new ProgressLoader<>(shared, indicator);
    }

    @ApplicationScope
    static Converter<String, NavigationState> provideNavigationStateConverter(NavigationStateConverter converter) {
        return converter;
    }

    /**
     * Uses the same layering as provideCatalogSource, keyed by BrandListRequest and built over a
     * CssNavigationUseCase.
     */
    @ApplicationScope
    static DataLoader<ProductList2, BrandListRequest> provideBrandsPlpSource(CssNavigationUseCase source, ProgressIndicator indicator) {
        SharedLoader<ProductList2, BrandListRequest> shared = new SharedLoader<>(source);
        return new ProgressLoader<>(shared, indicator);
    }

    @ApplicationScope
    static UrlBuilder provideCategoryCacheStore(DefaultUrlBuilder builder) {
        return builder;
    }

    @ApplicationScope
    static Comparator<NavigationState> provideNavigationComparator(NavigationStateComparator comparator) {
        return comparator;
    }

    @ApplicationScope
    static ItemComparator provideSearchSource(BrandListDataHolder cache) {
        return cache;
    }



    /**
     * Instance method binding SearchHistoryStoreImpl to SearchHistoryStore, so callers need a
     * ConverterModule instance.
     */
    @ApplicationScope
    SearchHistoryStore provideProductSearchSource(SearchHistoryStoreImpl historyStore) {
        return historyStore;
    }

    /**
     * Binds PrefsHistoryStore to HistoryStore in the same way.
     */
    @ApplicationScope
    HistoryStore provideProductDetailSource(PrefsHistoryStore historyStore) {
        return historyStore;
    }
}
