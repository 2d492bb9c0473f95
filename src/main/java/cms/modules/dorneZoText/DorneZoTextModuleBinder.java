/*
 * Wires one DorneZoTextModule into a view and presenter pair. Data sources for the image and the
 * text are created from the binding factory, and then the view and presenter are given references
 * to each other and to the module data. The same view and presenter from the constructor are
 * reused by every bind call, so each bind overwrites the previous module's fields.
 */
package cms.modules.dorneZoText;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;

import app.datasource.BaseContentItem;
import app.datasource.DataSource;
import content.Binder2;

import obvelor.DorneZoTextModule;

/**
 * Binds a DorneZoTextModule to its view and presenter and registers the view's lifecycle
 * extensions.
 */
public class DorneZoTextModuleBinder implements ViewBinder<DorneZoTextView, DorneZoTextModule> {

    private final DorneZoTextPresenter presenter;
    private final DorneZoTextViewImpl view;
    private final Binder2<DataSource, BaseContentItem> bindingFactory;

    public DorneZoTextModuleBinder(DorneZoTextPresenter presenter, DorneZoTextViewImpl view, Binder2<DataSource, BaseContentItem> bindingFactory) {
        this.presenter = presenter;
        this.view = view;
        this.bindingFactory = bindingFactory;
    }

    @Override
    public DorneZoTextView bind(DorneZoTextModule data, long callbacks) {
        // Both binders must be set before bindView runs, because bindView, unbindView and recycle
        // dereference them without null checks.
        view.imageBinder = bindingFactory.bind(data.image, view);
        view.textBinder = bindingFactory.bind(data.text, view);

        view.presenter = presenter;
        // The callbacks handle is wrapped so the view's extension registry can expose it. The view
        // itself is registered as the lifecycle listener, so onStart reaches
        // presenter.refreshText.
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(callbacks));
        view.getExtensions().bind(ModuleLifecycleListener.class, view);

        presenter.view = view;
        presenter.data = data;

        return view;
    }
}
