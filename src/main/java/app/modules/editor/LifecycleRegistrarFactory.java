/*
 * Builds a ModuleEditorPresenter on each get call by drawing one value from each of five held
 * providers and passing them on in a fixed order. The constructor is private, so create is the
 * only way to get a factory. newRegistrar builds the presenter straight from values that are
 * already resolved, and get reuses it after resolving the providers.
 */
package app.modules.editor;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.push.PushPermissionPrompt;

import app.datasource.DatasourceProvider;

import app.onboarding.OnboardingInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifecycleRegistrarFactory implements Factory<ModuleEditorPresenter> {

    private final Provider<DatasourceProvider> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> schedulerProvider;
    private final Provider<PushPermissionPrompt> pushProvider;
    private final Provider<OnboardingInteractor> clientProvider;

    private LifecycleRegistrarFactory(
            Provider<DatasourceProvider> configProvider,
            Provider<Context> contextProvider,
            Provider<EventBus> schedulerProvider,
            Provider<PushPermissionPrompt> pushProvider,
            Provider<OnboardingInteractor> clientProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.pushProvider = pushProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Stores the five providers as given and resolves none of them yet, so building the factory
     * costs nothing until get runs.
     */
    public static LifecycleRegistrarFactory create(
            Provider<DatasourceProvider> configProvider,
            Provider<Context> contextProvider,
            Provider<EventBus> schedulerProvider,
            Provider<PushPermissionPrompt> pushProvider,
            Provider<OnboardingInteractor> clientProvider) {

        return new LifecycleRegistrarFactory(
                configProvider,
                contextProvider,
                schedulerProvider,
                pushProvider,
                clientProvider);
    }

    /**
     * The argument order must match the ModuleEditorPresenter constructor: datasource provider,
     * context, event bus, push prompt, onboarding interactor.
     */
    public static ModuleEditorPresenter newRegistrar(
            DatasourceProvider config,
            Context context,
            EventBus eventBus,
            PushPermissionPrompt prompt,
            OnboardingInteractor client) {

        return new ModuleEditorPresenter(
                config,
                context,
                eventBus,
                prompt,
                client);
    }

    @Override
    public ModuleEditorPresenter get() {
        // Every call asks each provider again, so whether callers share instances depends on how
        // those providers are scoped, not on this factory.
        return newRegistrar(
                configProvider.get(),
                contextProvider.get(),
                schedulerProvider.get(),
                pushProvider.get(),
                clientProvider.get());
    }
}
