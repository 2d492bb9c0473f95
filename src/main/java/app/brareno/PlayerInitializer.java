/*
 * Links one BrareNoPresenter2 and one BrareNoPresenter for a module, registering the presenter as
 * the lifecycle and refresh handler in the view's extension registry.
 */
package app.brareno;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.layout.ModuleRefreshAdapter;
import app.layout.ModuleRefreshable;
import app.module.ViewBinder;
import app.onair2.BrareNoModule;

public class PlayerInitializer implements ViewBinder<BrareNoView, BrareNoModule> {

    private final BrareNoPresenter2 view;
    private final BrareNoPresenter presenter;

    PlayerInitializer(BrareNoPresenter2 view, BrareNoPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public BrareNoView bind(BrareNoModule model, long id) {
        // Links both directions: the view gets the presenter here, and the presenter gets the view
        // through the assignment returned at the end, so each bind call re-links the same pair.
        view.presenter = presenter;
        // The callback registration carries the module id passed to bind.
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
        view.getExtensions().bind(LifecycleAware.class, presenter);
        view.getExtensions().bind(ModuleRefreshable.class, new ModuleRefreshAdapter(presenter));
        view.getExtensions().bind(ModuleLifecycleListener.class, view);
        // The assignment expression both stores the view in the presenter and returns it as the
        // BrareNoView result.
        return presenter.view = view;
    }
}
