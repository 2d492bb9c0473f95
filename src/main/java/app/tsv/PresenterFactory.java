/*
 * Wires one TsvPresenterImpl to one TsvModule: bind links each to the other, gives the presenter
 * its module data, registers two extensions on the view and returns that same view.
 */
package app.tsv;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.model.TsvModuleData;
import app.module.ViewBinder;

public class PresenterFactory implements ViewBinder<TsvView, TsvModuleData> {

    private final TsvPresenterImpl presenter;
    private final TsvModule view;

    PresenterFactory(TsvPresenterImpl presenter, TsvModule view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public TsvView bind(TsvModuleData moduleData, long id) {
        view.presenter = presenter;
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
        view.getExtensions().bind(ModuleLifecycleListener.class, view);
        // Must run before any presenter method, since each one reads view or moduleData.
        presenter.view = view;
        presenter.moduleData = moduleData;
        return view;
    }
}
