/*
 * Wires one presenter and one module view together on each bind, registering the view's extensions
 * and handing the presenter the new model.
 */
package app.shopbycategory;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;

import categorymodel.ShopByCategoryModel;

public class ShopByCategoryPresenterFactory implements ViewBinder<ShopByCategoryLayoutView, ShopByCategoryModel> {

    private final ShopByCategoryPresenterImpl presenter;
    private final ShopByCategoryModuleView moduleView;

    public ShopByCategoryPresenterFactory(ShopByCategoryPresenterImpl presenter, ShopByCategoryModuleView moduleView) {
        this.presenter = presenter;
        this.moduleView = moduleView;
    }

    @Override
    public ShopByCategoryLayoutView bind(ShopByCategoryModel model, long itemId) {
        // Both instances come from the constructor, so repeated binds reuse them and each call
        // overwrites the presenter's model.
        moduleView.presenter = presenter;

        moduleView.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(itemId));
        moduleView.getExtensions().bind(ModuleLifecycleListener.class, moduleView);

        // A chained assignment: the presenter's view and the returned value are the same module
        // view.
        ShopByCategoryLayoutView layoutView = presenter.view = moduleView;
        presenter.model = model;
        return layoutView;
    }
}
