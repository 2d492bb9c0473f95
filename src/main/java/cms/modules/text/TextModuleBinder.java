/*
 * Connects a StyledButtonModule to a text view and its presenter. The presenter receives the data
 * and a reference to the view, and the view forwards bind and click calls to the presenter. The
 * presenter is also registered in the view's extensions under LifecycleAware, alongside default
 * module callbacks.
 */
package cms.modules.text;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;
import app.module.styled.StyledButtonModule;

public class TextModuleBinder implements ViewBinder<TextModuleView, StyledButtonModule> {

    private final TextModuleView view;
    private final TextModulePresenter presenter;

    TextModuleBinder(TextModuleView view, TextModulePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public TextModuleView bind(StyledButtonModule data, long callbacks) {
        // Data must be set first, because bindText, onAttach and onItemClicked all read it.
        presenter.data = data;

        view.callbacks = presenter;

        presenter.lifecycleListener = view;

        view.getExtensions().bind(LifecycleAware.class, presenter);
        view.getExtensions().bind(ModuleCallbacks.class, ModuleCallbacks.DEFAULT);

        return view;
    }

}
