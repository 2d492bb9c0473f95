/*
 * Binds a breadcrumbs module to a screen. It takes a fragment and a presenter from their providers
 * and links them both ways. It registers the presenter under LifecycleAware and the given long as
 * a callback registration on the fragment's extensions, then returns the fragment as the screen.
 */
package app.breadcrumbs;

import app.module.ViewBinder;
import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;

public class BreadcrumbPresenterFactory implements ViewBinder<BreadcrumbsScreen, BreadcrumbsModule> {

    private final javax.inject.Provider<SuggestionsFragment> modelProvider;
    private final javax.inject.Provider<BreadcrumbsPresenter> presenterProvider;

    BreadcrumbPresenterFactory(javax.inject.Provider<SuggestionsFragment> modelProvider,
                               javax.inject.Provider<BreadcrumbsPresenter> presenterProvider) {
        this.modelProvider = modelProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BreadcrumbsScreen bind(BreadcrumbsModule module, long callbackPlaceHolder) {
        SuggestionsFragment view = modelProvider.get();
        BreadcrumbsPresenter breadcrumbPresenter = presenterProvider.get();

        view.presenter = breadcrumbPresenter;

        view.getExtensions().bind(LifecycleAware.class, breadcrumbPresenter);
        view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(callbackPlaceHolder));

        // The presenter's module and view must be set before its refresh runs, since refresh reads
        // both.
        breadcrumbPresenter.module = module;
        breadcrumbPresenter.view = view;

        return view;
    }
}
