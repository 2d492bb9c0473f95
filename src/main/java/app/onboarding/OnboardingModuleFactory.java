/*
 * Wires one onboarding module per bind call. It takes a view and a presenter from the providers,
 * links them both ways, attaches the module callbacks under the given id, and registers the
 * presenter for lifecycle events on the view's registry.
 */
package app.onboarding;

import app.layout.ModuleCallbacks;
import app.layout.LifecycleAware;
import app.module.ViewBinder;

import javax.inject.Provider;

public class OnboardingModuleFactory implements ViewBinder<OnboardingView, OnboardingScreen> {

    private final Provider<OnboardingViewImpl> viewProvider;
    private final Provider<OnboardingPresenter> presenterProvider;

    OnboardingModuleFactory(Provider<OnboardingViewImpl> viewProvider, Provider<OnboardingPresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OnboardingView bind(OnboardingScreen module, long moduleId) {
        OnboardingViewImpl view = viewProvider.get();
        OnboardingPresenter presenter = presenterProvider.get();

        // Both links and the screen must be set before the view is bound, because bindView calls
        // presenter.refresh, which reads screen and calls back into view.
        view.presenter = presenter;
        presenter.view = view;
        presenter.screen = module;

        ModuleCallbacks.Attacher.attach(view, moduleId);

        view.getExtensions().bind(LifecycleAware.class, presenter);

        return view;
    }
}
