package brand.inject;

import app.adobe2.WelteRenInteractor;
import app.callbacks.ViewCallback;
import app.layout.FieldEncoder;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.utils.HtmlTextConverter;

import pr.ErrorAwareLoader;

import productlist.analytics.SearchAnalytics;

/**
 * The brand list's view model as its one factory (BrandListViewModelFactory) builds it: it holds
 * the seven values it is given. Nothing reads a member of it yet, so it declares none beyond them.
 */
public class BrandListViewModel {

    private final FieldEncoder service;
    private final ViewCallback trackingHelper;
    private final ErrorAwareLoader<ProductList2, SearchLoadingParams> responseMapper;
    private final WelteRenInteractor errorReporter;
    private final GlideImageLoader resourceProvider;
    private final HtmlTextConverter textConverter;
    private final SearchAnalytics config;

    public BrandListViewModel(FieldEncoder service, ViewCallback trackingHelper,
            ErrorAwareLoader<ProductList2, SearchLoadingParams> responseMapper,
            WelteRenInteractor errorReporter, GlideImageLoader resourceProvider,
            HtmlTextConverter textConverter, SearchAnalytics config) {
        this.service = service;
        this.trackingHelper = trackingHelper;
        this.responseMapper = responseMapper;
        this.errorReporter = errorReporter;
        this.resourceProvider = resourceProvider;
        this.textConverter = textConverter;
        this.config = config;
    }

    /**
     * Wraps one view model, as BrandListBuilderFactory hands it on.
     */
    public static class BrandListViewModelBuilder {

        private final BrandListViewModel viewModel;

        public BrandListViewModelBuilder(BrandListViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
