/*
 * Wires a presenter and a module view to each other and to one module's content, then returns the
 * view. bind must run before the view's bindView, whose presenter refresh reads the fields set
 * here.
 */
package productgrid;

import app.content.ModuleContentModel;
import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;

public class ProductGridAttacher implements ViewBinder<ProductGridView, ModuleContentModel> {

    private final ProductGridPresenterImpl presenter;
    private final ProductGridModuleView view;

    public ProductGridAttacher(ProductGridPresenterImpl productGridPresenter, ProductGridModuleView productGridView) {
        this.presenter = productGridPresenter;
        this.view = productGridView;
    }

    @Override
    public ProductGridView bind(ModuleContentModel moduleData, long moduleIdentifier) {
        view.presenter = presenter;

        // Registers callbacks keyed by this module's identifier, and the view itself as its
        // lifecycle listener.
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(moduleIdentifier));
        view.getExtensions().bind(ModuleLifecycleListener.class, view);

        presenter.view = view;
        presenter.moduleData = moduleData;
        return view;
    }
}
