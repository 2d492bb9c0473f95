/*
 * Attaches a ModulePresenter to a StubModule view: bind gives the presenter its context and view,
 * then registers it as the view's LifecycleAware extension.
 */
package app.module2;

import android.view.View;

import app.layout.LifecycleAware;
import app.module.ModuleView;
import app.module.ViewBinder;

import modulecontext.ModuleContext;

public class ModuleBinder implements ViewBinder<ModuleView<View>, ModuleContext> {
    private final ModulePresenter presenter;
    private final ModuleView<View> view;

    ModuleBinder(StubModule view, ModulePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public ModuleView<View> bind(ModuleContext data, long itemId) {
        // moduleContext must be set before the presenter's onAttach runs, since onAttach reads
        // moduleContext.name.
        presenter.moduleContext = data;

        presenter.moduleView = view;
        view.getExtensions().bind(LifecycleAware.class, presenter);
        return view;
    }
}
