/*
 * Binds a web-view module: it links one presenter and one view to each other and to the module,
 * and registers the module's callbacks under the given id.
 */
package app.webview;

import app.layout.ModuleCallbacks;
import app.module.ViewBinder;
import app.webview2.WebViewModule;

public class WebViewModuleFactory implements ViewBinder<WebViewView, WebViewModule> {

    private final WebViewPresenterImpl presenter;
    private final WebViewModuleView view;

    public WebViewModuleFactory(WebViewPresenterImpl presenter, WebViewModuleView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public WebViewView bind(WebViewModule module, long moduleId) {
        // The same presenter and view serve every bind on this factory, so each call overwrites
        // the module and links set by the previous one.
        view.presenter = presenter;
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(moduleId));
        presenter.view = view;
        presenter.content = module;
        return view;
    }
}
