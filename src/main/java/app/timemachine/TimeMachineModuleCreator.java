/*
 * Wires a TimeMachineModel into the injected presenter and view. The bind method gives the view
 * its presenter, registers a ModuleCallbacks extension for moduleId, then hands the presenter the
 * view and the model. Every call returns the same view instance, so a later bind replaces the
 * presenter's model.
 */
package app.timemachine;

import app.layout.ModuleCallbacks;
import app.module.ViewBinder;
import app.timemachine.model.TimeMachineModel;

public class TimeMachineModuleCreator implements ViewBinder<TimeMachineView, TimeMachineModel> {

    private final TimeMachinePresenter presenter;
    
    private final TimeMachineViewImpl view;


    public TimeMachineModuleCreator(TimeMachinePresenter presenter, TimeMachineViewImpl view){
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public TimeMachineView bind(TimeMachineModel data, long moduleId) {
        view.presenter = presenter;
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(moduleId));

        presenter.view = view;
        presenter.model = data;
        return view;
    }
}
