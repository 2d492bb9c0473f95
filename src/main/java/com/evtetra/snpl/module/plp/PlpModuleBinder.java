/*
 * Connects one presenter and one adapter for a loaded listing module. bind stores the page model
 * in the presenter, links adapter and presenter to each other, registers the presenter for
 * lifecycle events and default module callbacks in the adapter's registry, and returns the same
 * adapter as the view.
 */
package com.evtetra.snpl.module.plp;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class PlpModuleBinder implements ViewBinder<PlpView, PlpLoadedState>
{
    private final PlpModuleAdapter adapter;
    private final PlpPresenterImpl presenter;

    PlpModuleBinder(PlpModuleAdapter adapter, PlpPresenterImpl presenter)
    {
        this.adapter = adapter;
        this.presenter = presenter;
    }

    @Override
    public PlpView bind(PlpLoadedState moduleModel, long moduleId)
    {
        presenter.pageModel = moduleModel;
        presenter.view = adapter;
        adapter.presenter = presenter;
        adapter.getExtensions().bind(LifecycleAware.class, presenter);
        adapter.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.DEFAULT);
        return adapter;
    }
}
