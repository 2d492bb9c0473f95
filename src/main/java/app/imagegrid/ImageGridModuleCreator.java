/*
 * Binds one CMS image-grid model to a module/presenter pair. Each bind call uses the same pair,
 * which this creator received once at construction. It registers callbacks in the module's
 * extension registry and returns that same module every time.
 */
package app.imagegrid;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;

public class ImageGridModuleCreator implements ViewBinder<ImageGridView, app.model.ImageGridModule> {
    private final ImageGridModule view;
    private final ImageGridPresenter presenter;

    public ImageGridModuleCreator(ImageGridPresenter presenter, ImageGridModule view) {
        this.presenter = presenter;
        this.view = view;
    }

    // Links the view and presenter to each other and hands the model to the presenter.
    @Override
    public ImageGridView bind(app.model.ImageGridModule model, long sequence) {
        view.presenter = presenter;
        // Each call registers a new CallbackRegistration that carries this bind's sequence number.
        view.getExtensions().bind(ModuleCallbacks.class,
                new ModuleCallbacks.CallbackRegistration(sequence));
        view.getExtensions().bind(ModuleLifecycleListener.class, view);
        presenter.view = view;
        // presenter.refresh reads this model later, when the module's bindView runs, so bind has
        // to come first.
        presenter.model = model;
        return view;
    }
}
