/*
 * Binds a product item to one presenter and view pair. bind links them both ways and registers a
 * callback registration keyed by the given id. It also registers the view as the lifecycle
 * listener, then stores the item as the presenter's state.
 */
package renveto;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.model.product.ProductItem;
import app.module.ViewBinder;

public class RenveToFactory implements ViewBinder<RenveToView, ProductItem> {
    private final RenveToPresenterImpl presenter;
    private final RenveToViewImpl view;

    RenveToFactory(RenveToPresenterImpl presenter, RenveToViewImpl view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public RenveToView bind(ProductItem state, long id) {
        view.presenter = presenter;

        // A new CallbackRegistration is created on each bind, carrying that call's id.
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
        view.getExtensions().bind(ModuleLifecycleListener.class, view);
        presenter.view = view;
        presenter.state = state;

        return view;
    }
}
