/*
 * Wires one ProductListingData into the injected presenter and adapter and returns that adapter as
 * the module. Each bind reuses the same pair and replaces earlier data. It must run before the
 * adapter binds views, because it sets the adapter's cells.
 */
package app.plp.module;

import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class PlpModuleBinder implements ViewBinder<PlpModule, ProductListingData> {
    private final PlpAdapter adapter;
    private final PlpPresenter presenter;

    PlpModuleBinder(PlpAdapter adapter, PlpPresenter presenter) {
        this.adapter = adapter;
        this.presenter = presenter;
    }

    @Override
    public PlpModule bind(ProductListingData entry, long moduleId) {
        presenter.data = entry;
        adapter.cells = presenter;
        presenter.adapter = adapter;
        adapter.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.DEFAULT);

        return adapter;
    }

}
