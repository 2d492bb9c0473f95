/*
 * Pairs one presenter with one interactor: bind cross-links them, hands the interactor the saved
 * state, registers module callbacks keyed by the identifier and the presenter as lifecycle
 * listener, then returns the presenter as the view.
 */
package staticimage;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;
import app.state.SavedState;

public class StaticImageBinder implements ViewBinder<StaticImageView, SavedState> {
    private final StaticImageInteractorImpl interactor;
    private final StaticImagePresenter presenter;

    public StaticImageBinder(StaticImageInteractorImpl interactor, StaticImagePresenter presenter) {
        this.interactor = interactor;
        this.presenter = presenter;
    }

    @Override
    public StaticImageView bind(SavedState data, long identifier) {
        // All links and the data must be set before the layout binds, because refresh reads
        // interactor.data and calls back through its view.
        presenter.interactor = interactor;
        presenter.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(identifier));
        presenter.getExtensions().bind(ModuleLifecycleListener.class, presenter);
        interactor.view = presenter;
        interactor.data = data;
        return presenter;
    }
}
