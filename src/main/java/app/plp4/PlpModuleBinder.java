/*
 * bind links the injected presenter and adapter both ways, gives the presenter the listing state
 * and registers default ModuleCallbacks. It then attaches the pair for lifecycle events and
 * returns the adapter as the module view. The same pair serves every bind, so each call replaces
 * the presenter's earlier state.
 */
package app.plp4;

import app.layout.ModuleCallbacks;
import app.layout.LifecycleAware;
import app.module.ViewBinder;

public class PlpModuleBinder implements ViewBinder<PlpModuleContract, PlpListingState> {

    private final PlpPresenter presenter;
    private final PlpModuleAdapter adapter;

    PlpModuleBinder(PlpPresenter plpPresenter, PlpModuleAdapter plpModuleAdapter) {
        presenter = plpPresenter;
        adapter = plpModuleAdapter;
    }

    @Override
    public PlpModuleContract bind(PlpListingState plpItem, long index) {
        PlpModuleAdapter plpModuleAdapter = adapter;
        presenter.adapter = plpModuleAdapter;
        presenter.state = plpItem;
        plpModuleAdapter.presenter = presenter;
        plpModuleAdapter.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.DEFAULT);

        LifecycleAware.Binding.attach(adapter, presenter);

        return adapter;
    }
}
