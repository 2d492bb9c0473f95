/*
 * Binds a PredictiveSearchModule into the presenter and hooks the presenter onto the injected
 * module host's lifecycle. It returns that same host as the bind result and ignores the delay
 * argument.
 */
package predictive.search;

import app.layout.LifecycleAware;
import app.module.ModuleHostDefault;
import app.module.ViewBinder;

public class PredictiveSearchLoader implements ViewBinder<ModuleHostDefault, PredictiveSearchModule> {
    private final ModuleHostDefault moduleLoadResult;
    private final PredictiveSearchPresenter presenter;

    PredictiveSearchLoader(ModuleHostDefault moduleLoadResult, PredictiveSearchPresenter presenter) {
        this.moduleLoadResult = moduleLoadResult;
        this.presenter = presenter;
    }

    @Override
    public ModuleHostDefault bind(PredictiveSearchModule module, long delay) {
        // Set before attach because the presenter's onAttach dereferences predictiveModule.query.
        presenter.predictiveModule = module;
        LifecycleAware.Helper.attach(moduleLoadResult, presenter);
        return moduleLoadResult;
    }
}
