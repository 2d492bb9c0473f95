/*
 * Loads a product list for a fixed search term when its state is updated and shows the result as a
 * single product listing module. onUpdated stores the navigator and progress view, shows progress
 * and starts a load with this as the callback. onSuccess or onError then hides progress and either
 * sets the items or shows a dialog. onStarted cancels an unfinished load and forgets both views.
 */
package app.plp.productlist;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.snpl.module.plp.ProductListingModule;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.product3.ProductList2;
import productlist.analytics.SearchAnalytics;
import pr.Callback;
import pr.DataLoader;
import search.preload.SearchLoadingParams;
import ui.dialogs.DialogPresenter;

public class ProductListPresenter implements StateListener, Callback<ProductList2> {

    private final String searchTerm;
    private final DataLoader<ProductList2, SearchLoadingParams> loader;
    private final DialogPresenter dialog;
    private final SearchAnalytics analytics;

    /**
     * Set by each load and reset to null when a result arrives.
     */
    UseCaseCall currentCall;

    ProgressView loadingView;
    CmsView navigator;

    ProductListPresenter(String searchTerm,
                         DataLoader<ProductList2, SearchLoadingParams> loader,
                         DialogPresenter dialog,
                         SearchAnalytics analytics) {
        this.searchTerm = searchTerm;
        this.loader = loader;
        this.dialog = dialog;
        this.analytics = analytics;
    }

    @Override
    public void onStarted() {
        if (currentCall != null && !currentCall.isCompleted()) {
            currentCall.cancel();
        }
        loadingView = null;
        navigator = null;
    }

    @Override
    public void onUpdated(
            CmsView viewProvider,
            ModelListener dataListener,
            ProgressView progressListener,
            boolean skipLoading) {

        // With skipLoading, the previous navigator, progress view and call stay as they were.
        if (skipLoading) {
            return;
        }
        navigator = viewProvider;
        loadingView = progressListener;
        loadingView.show();
        currentCall = loader.load(new SearchLoadingParams(searchTerm, 60), this);
    }

    @Override
    public void onError(int error) {
        currentCall = null;
        // Result callbacks use loadingView and navigator, so they assume onUpdated ran and
        // onStarted has not cleared them since.
        loadingView.hide();
        dialog.show(error);
    }

    @Override
    public void onSuccess(ProductList2 data) {
        currentCall = null;
        loadingView.hide();
        // Builds the module from the current navigation state and its raw form; a list lacking
        // navigation or currentState would throw here.
        ProductListingModule module = new ProductListingModule(data.navigation.currentState.rawNavigationState, data.navigation.currentState);
        analytics.sendFeatureNames(data);
        List<ModuleItem> wrapper = new ArrayList<>(1);
        wrapper.add(module);
        navigator.setItems(wrapper);
    }

    @Override
    public void onStopped() {

    }
}
