/*
 * Loads the brand list for one navigation state and shows it in a CMS view as two module items, an
 * alphabet module followed by a brands module. onUpdated stores the view and starts the load with
 * this presenter as callback, keeping the returned call in useCall. onSuccess clears that call,
 * records tracking and pushes the items to the view. onStarted cancels an unfinished call and
 * drops the view, so a result that still arrives is tracked but not shown.
 */
package brand.list;

import app.alphabet.AlphabetModuleState;
import app.brands.BrandsModuleState;
import app.converter.ModuleItem;
import app.listing.tracking.SearchEventListener;
import app.product3.ProductList2;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.usecase.UseCaseCall;

import java.util.ArrayList;
import java.util.List;

import pr.Callback;

public class BrandListPresenter implements StateListener, Callback<ProductList2> {

    private final BrandListRepository repository;
    private final NavigationState navigationState;
    private SearchEventListener tracker;
    CmsView view;
    UseCaseCall useCall;

    BrandListPresenter(BrandListRepository repository, NavigationState navigationState, SearchEventListener tracker) {
        this.repository = repository;
        this.navigationState = navigationState;
        this.tracker = tracker;
    }

    /**
     * Counts each refinement once plus each of its values; for example two refinements holding 3
     * and 5 values give 2 + 3 + 5 = 10.
     */
    private int countItems(List<Refinement> refinements) {
        int count = 0;
        for (Refinement refinement : refinements) {
            count++;
            count += refinement.values.size();
        }
        return count;
    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onError(int cause) {
        useCall = null;
    }

    @Override
    public void onStarted() {
        detachUseCall();
        view = null;
    }

    private void detachUseCall() {
        // Only a call that is still running is cancelled; a completed one is left alone.
        if(useCall != null && ! useCall.isCompleted()) {
            useCall.cancel();
        }
    }

    @Override
    public void onUpdated(final CmsView view, final ModelListener model, final ProgressView progress, boolean ready) {
        // When ready is true nothing is loaded and any stored view is kept.
        if(ready) {
            return;
        }
        this.view = view;
        // BrandListRepositoryImpl returns UseCaseCall.NOOP here when an equal request is already
        // loading, and adds this presenter to that load's listeners.
        useCall = repository.loadBrands(new BrandListRequest(navigationState), this);
    }

    @Override
    public void onSuccess(ProductList2 newState) {
        useCall = null;
        tracker.trackBrandsAtoZ(newState.navigation);
        List<ModuleItem> items = new ArrayList<>(2);
        items.add(new AlphabetModuleState(navigationState));
        items.add(new BrandsModuleState(countItems(newState.navigation.refinements), navigationState));
        // The view may have been cleared by onStarted while the load ran.
        if (this.view != null) {
            this.view.setItems(items);
        }
    }

}
