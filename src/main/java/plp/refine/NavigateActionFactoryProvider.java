package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation that can create {@link
 * NavigateActionFactory} instances.
 */
public final class NavigateActionFactoryProvider implements Factory<NavigateActionFactory> {

    /**
     * Shared by every NavigateActionFactory this returns.
     */
    private final Provider<EventBus> eventBusProvider;

    private NavigateActionFactoryProvider(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Returns a new {@link NavigateActionFactoryProvider} given the specified {@code
     * eventBusProvider}.
     */
    public static NavigateActionFactoryProvider of(Provider<EventBus> eventBusProvider) {
        return new NavigateActionFactoryProvider(eventBusProvider);
    }

    /**
     * Creates new {@link NavigateActionFactory} instances using the provided {@code eventBusProvider}
     * .
     */
    public static NavigateActionFactory create(javax.inject.Provider<EventBus> eventBusProvider) {
        return new NavigateActionFactory(eventBusProvider);
    }

    /**
     * Creates new {@link NavigateActionFactory} instances using the provided {@code eventBusProvider}
     * .
     */
    @Override
    public NavigateActionFactory get() {
        // Passes the provider itself; the bus is looked up when an action is created.
        return create(eventBusProvider);
    }

}
