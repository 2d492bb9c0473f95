/*
 * Binds a placeholder strip module by linking its view and presenter to each other. It also
 * registers the presenter on the view's extension registry, then returns the view.
 */
package app.strip;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class PlaceholderAttacher implements ViewBinder<PlaceholderView, PlaceholderModule> {

    private final PlaceholderView view;
    private final PlaceholderPresenter presenter;

    PlaceholderAttacher(PlaceholderView view, PlaceholderPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * The module data is not read. The presenter is set on the view first, and the view is passed
     * to ModuleCallbacks.Channel2 with the index. The presenter is then registered as the view's
     * LifecycleAware extension, and last the view is assigned to the presenter and returned.
     */
    @Override
    public PlaceholderView bind(PlaceholderModule data, long index) {
        view.presenter = presenter;
        ModuleCallbacks.Channel2.bind(view, index);
        view.getExtensions().bind(LifecycleAware.class, presenter);
        return presenter.view = view;
    }

}
