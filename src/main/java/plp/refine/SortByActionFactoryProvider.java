package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation that can create {@link
 * SortByActionFactory} instances.
 */
public final class SortByActionFactoryProvider implements Factory<SortByActionFactory> {

    /**
     * Shared by every SortByActionFactory this provider returns.
     */
    private final Provider<EventBus> eventBusProvider;

    private SortByActionFactoryProvider(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Returns a new {@link SortByActionFactoryProvider} given the specified {@code
     * eventBusProvider}.
     */
    public static SortByActionFactoryProvider of(Provider<EventBus> eventBusProvider) {
        return new SortByActionFactoryProvider(eventBusProvider);
    }

    /**
     * Creates new {@link SortByActionFactory} instances using the provided {@code eventBusProvider}.
     */
    public static SortByActionFactory create(javax.inject.Provider<EventBus> eventBusProvider) {
        return new SortByActionFactory(eventBusProvider);
    }

    /**
     * Creates new {@link SortByActionFactory} instances using the provided {@code eventBusProvider}.
     */
    @Override
    public SortByActionFactory get() {
        // Hands over the provider, so the bus lookup is deferred to each create call.
        return create(eventBusProvider);
    }

}
