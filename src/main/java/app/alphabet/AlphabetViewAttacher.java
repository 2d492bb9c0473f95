/*
 * Connects one view and presenter pair to a module's state when that module is bound.
 */
package app.alphabet;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class AlphabetViewAttacher implements ViewBinder<AlphabetView, AlphabetModuleState> {

    private final AlphabetViewImpl view;
    private final AlphabetPresenterImpl presenter;

    public AlphabetViewAttacher(AlphabetViewImpl view,
                                AlphabetPresenterImpl presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public AlphabetView bind(AlphabetModuleState moduleState, long moduleId) {
        // The view and presenter get references to each other, and the presenter takes the module
        // state. This must happen before bindView, whose refresh reads all of them.
        view.presenter = presenter;
        presenter.view = view;
        presenter.navigationState = moduleState;

        // Exposes the presenter under LifecycleAware in the view's registry, next to a callback
        // registration keyed by moduleId.
        view.getExtensions().bind(LifecycleAware.class, presenter);
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(moduleId));

        return view;
    }
}
