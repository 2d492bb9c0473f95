/*
 * Wires one injected view and presenter to each other and to a module's data. bind points the view
 * at the presenter and registers three things in the view's extension registry: the view as
 * lifecycle listener, a callback registration for the module id, and the presenter as
 * lifecycle-aware. It then hands the presenter the view and data and returns the same view
 * instance.
 */
package app.staticcontent;

import app.module.ViewBinder;
import com.evtetra.cms.modules.modules.staticcontent.StaticContentModuleLayout;
import staticcontentmodel.ModuleData;
import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;

public class StaticContentBinder implements ViewBinder<StaticContentModuleView<StaticContentModuleLayout>, ModuleData> {
    private final StaticContentPresenterImpl presenter;
    private final StaticContentView view;

    StaticContentBinder(StaticContentPresenterImpl presenter, StaticContentView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public StaticContentModuleView<StaticContentModuleLayout> bind(ModuleData moduleData, long moduleId) {
        StaticContentView view = this.view;
        StaticContentPresenterImpl presenter = this.presenter;
        view.presenter = presenter;

        view.getExtensionRegistry().bind(ModuleLifecycleListener.class, this.view);
        view.getExtensionRegistry().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(moduleId));
        view.getExtensionRegistry().bind(LifecycleAware.class, presenter);

        presenter.view = view;
        // moduleData must be set before the view's onLayoutCreated runs, because that calls
        // presenter.refresh, which reads these fields.
        presenter.moduleData = moduleData;
        return view;
    }
}
