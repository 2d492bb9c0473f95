/*
 * Binds the breadcrumbs module by wiring one injected view and presenter to each other and
 * returning that same view for every bind.
 */
package app.plp.breadcrumbs;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.layout.ModuleContentModel;
import app.module.ViewBinder;

public class BreadcrumbsFactory implements ViewBinder<BreadcrumbsComponent, BreadcrumbsState> {

    private final BreadcrumbsView view;
    private final BreadcrumbsPresenterImpl presenter;

    BreadcrumbsFactory(BreadcrumbsView view, BreadcrumbsPresenterImpl presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public BreadcrumbsComponent bind(BreadcrumbsState module, long itemId) {
        view.presenter = presenter;
        ModuleCallbacks.Defaults.bindItemId(view, itemId);
        // Registers the view and the presenter together under the LifecycleAware key of the view's
        // own registry.
        view.getExtensions().bind(LifecycleAware.class, new ModuleContentModel(2) {{ add(view); add(presenter); }});
        presenter.component = view;
        return view;
    }
}
