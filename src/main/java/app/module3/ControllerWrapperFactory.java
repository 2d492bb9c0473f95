/*
 * Dagger factory that wraps a NavigableModulePresenter, the type PrivacyConsentControllerFactory
 * builds, in a new NavigableModuleViewHolder. get() asks the provider for one presenter per call,
 * and createControllerWrapper wraps a presenter already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ControllerWrapperFactory implements Factory<NavigableModulePresenter.NavigableModuleViewHolder> {
    private final Provider<NavigableModulePresenter> controllerProvider;

    private ControllerWrapperFactory(Provider<NavigableModulePresenter> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static ControllerWrapperFactory create(Provider<NavigableModulePresenter> controllerProvider) {
        return new ControllerWrapperFactory(controllerProvider);
    }

    public static NavigableModulePresenter.NavigableModuleViewHolder createControllerWrapper(NavigableModulePresenter controller) {
        return new NavigableModulePresenter.NavigableModuleViewHolder(controller);
    }

    @Override
    public NavigableModulePresenter.NavigableModuleViewHolder get() {
        // Each call yields a fresh holder; whether the presenter inside it is shared depends on
        // how the provider is bound.
        return createControllerWrapper(controllerProvider.get());
    }
}
