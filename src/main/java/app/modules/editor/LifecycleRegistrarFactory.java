package app.modules.editor;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.push.PushPermissionPrompt;

import config.Charsets;

import api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ModuleEditorPresenter from five providers held in constructor order.
 */
public final class LifecycleRegistrarFactory implements Factory<ModuleEditorPresenter> {

    private final Provider<Charsets> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> schedulerProvider;
    private final Provider<PushPermissionPrompt> pushProvider;
    private final Provider<ApiClient> clientProvider;

    /**
     * Private so instances come only from create.
     */
    private LifecycleRegistrarFactory(
            Provider<Charsets> configProvider,
            Provider<Context> contextProvider,
            Provider<EventBus> schedulerProvider,
            Provider<PushPermissionPrompt> pushProvider,
            Provider<ApiClient> clientProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.pushProvider = pushProvider;
        this.clientProvider = clientProvider;
    }

    public static LifecycleRegistrarFactory create(
            Provider<Charsets> configProvider,
            Provider<Context> contextProvider,
            Provider<EventBus> schedulerProvider,
            Provider<PushPermissionPrompt> pushProvider,
            Provider<ApiClient> clientProvider) {

        return new LifecycleRegistrarFactory(
                configProvider,
                contextProvider,
                schedulerProvider,
                pushProvider,
                clientProvider);
    }

    /**
     * The arguments go to the ModuleEditorPresenter constructor in this exact order, so reordering
     * parameters here or in that constructor silently swaps values of different types only where
     * the types match.
     */
    public static ModuleEditorPresenter newRegistrar(
            Charsets config,
            Context context,
            EventBus eventBus,
            PushPermissionPrompt prompt,
            ApiClient client) {

        return new ModuleEditorPresenter(
                config,
                context,
                eventBus,
                prompt,
                client);
    }

    /**
     * Every call pulls fresh values from all five providers and returns a new presenter; any
     * scoping comes from the providers, not from this method.
     */
    @Override
    public ModuleEditorPresenter get() {
        return newRegistrar(
                configProvider.get(),
                contextProvider.get(),
                schedulerProvider.get(),
                pushProvider.get(),
                clientProvider.get());
    }
}
