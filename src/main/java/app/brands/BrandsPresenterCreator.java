/*
 * On each bind, wires the adapter and presenter to each other and to the module data. It registers
 * the presenter for lifecycle callbacks and default module callbacks, then returns the same
 * adapter.
 */
package app.brands;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class BrandsPresenterCreator implements ViewBinder<BrandsItemView, BrandsModuleState> {
    private final BrandsAdapter view;
    private final BrandsPresenter presenter;

    BrandsPresenterCreator(BrandsAdapter view, BrandsPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public BrandsItemView bind(BrandsModuleState data, long nativeId) {
        presenter.view = view;
        presenter.state = data;
        view.presenter = presenter;
        view.getExtensions().bind(LifecycleAware.class, presenter);
        view.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.DEFAULT);
        return view;
    }
}
