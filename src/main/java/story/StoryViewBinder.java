/*
 * Wires one presenter and one view to a model. bind gives the view its presenter, registers module
 * callbacks and the view as lifecycle listener in the view's registry, then gives the presenter
 * the view and model, and returns the view.
 */
package story;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;
import app.story.StoryModel;

public class StoryViewBinder implements ViewBinder<StoryView, StoryModel> {

    private final StoryPresenterImpl presenter;
    private final StoryModuleView view;

    StoryViewBinder(StoryPresenterImpl presenter, StoryModuleView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public StoryView bind(StoryModel model, long id) {
        // The same presenter and view are reused on every bind, so each call replaces the model
        // that the previous bind set.
        this.view.presenter = presenter;
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
        view.getExtensions().bind(ModuleLifecycleListener.class, view);
        this.presenter.view = view;
        this.presenter.model = model;
        return this.view;
    }
}
