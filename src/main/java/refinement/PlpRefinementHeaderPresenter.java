package refinement;

import app.layout.ColumnSpanProvider;
import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;

import com.evtetra.cms.CmsView;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import plp.refine.RefinementScreenState;

/**
 * Opens the refine screen (a plp-refine-screen module, over the product list) on the section that
 * was asked for: "sort", or none for the refinements.
 */
class PlpRefinementHeaderPresenter implements ModuleDataHolder, LifecycleAware {
    CmsView cmsView;

    void openRefineScreen(String section) {
        RefinementScreenState state = new RefinementScreenState();
        state.title = section;
        List<ModuleItem> items = new ArrayList<>(1);
        items.add(state);
        cmsView.insertItemsAt(items, ColumnSpanProvider.Mode.OVERLAY);
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        cmsView = registry.get(CmsView.class);
    }

    @Override
    public void onDetach() {
        cmsView = null;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
