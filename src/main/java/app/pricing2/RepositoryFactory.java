/*
 * Resolves the event bus from its provider on each get() and passes it to newInstance, the only
 * place the submit-buttons module is constructed here.
 */
package app.pricing2;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a EvvaRixSubmitButtonsModule tied to an EventBus; a new module is built on every
 * get() call.
 */
public final class RepositoryFactory implements Factory<EvvaRixSubmitButtonsModule> {
    private final Provider<EventBus> sourceProvider;

    private RepositoryFactory(Provider<EventBus> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static RepositoryFactory create(Provider<EventBus> sourceProvider) {
        return new RepositoryFactory(sourceProvider);
    }

    public static EvvaRixSubmitButtonsModule newInstance(EventBus sourceProvider) {
        return new EvvaRixSubmitButtonsModule(sourceProvider);
    }

    @Override
    public EvvaRixSubmitButtonsModule get() {
        // The bus is fetched on every call, so whether modules share one bus depends on how the
        // provider is bound.
        return newInstance(sourceProvider.get());
    }
}
