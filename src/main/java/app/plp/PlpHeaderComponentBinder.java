/*
 * Links a counter view and a header presenter to each other and registers callbacks in the view's
 * extension registry, returning the same view object from every bind call.
 */
package app.plp;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class PlpHeaderComponentBinder implements ViewBinder<PlpCounterView, PlpHeaderModule> {
    private final PlpCounterTextView view;
    private final PlpHeaderPresenter presenter;

    PlpHeaderComponentBinder(PlpCounterTextView view, PlpHeaderPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public PlpCounterView bind(final PlpHeaderModule data, final long period) {
        view.presenter = presenter;
        // The period passed to bind becomes this callback registration.
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(period));
        presenter.view = view;
        view.getExtensions().bind(LifecycleAware.class, presenter);
        return view;
    }
}
