/*
 * Seeds the CMS view with a single ProductListingModule, built from the injected navigation state,
 * whenever the view updates from scratch. A restored update is skipped, so the view keeps its
 * existing items, and onStopped drops the stored view reference.
 */
package app.plp2;

import app.converter.ModuleItem;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.snpl.module.plp.ProductListingModule;

import java.util.ArrayList;

public class ProductListPresenter implements StateListener {
    private final NavigationState navigationState;
    CmsView navigator;

    ProductListPresenter(NavigationState navigationState) {
        this.navigationState = navigationState;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onStopped() {
        this.navigator = null;
    }

    @Override
    public void onUpdated(CmsView screenNavigator, ModelListener registry, ProgressView progress, boolean restored) {
        if (restored) {
            return;
        }
        this.navigator = screenNavigator;
        // Anonymous ArrayList subclass of capacity 1 whose initializer adds the one module, built
        // from both the raw navigation state and the state object.
        screenNavigator.setItems(new ArrayList<ModuleItem>(1) {{
            add(new ProductListingModule(getNavigationState(ProductListPresenter.this).rawNavigationState, getNavigationState(ProductListPresenter.this)));
        }});
    }

    /**
     * Accessor the anonymous list subclass uses to read the enclosing presenter's state.
     */
    static NavigationState getNavigationState(ProductListPresenter productListPresenter) {
        return productListPresenter.navigationState;
    }
}
