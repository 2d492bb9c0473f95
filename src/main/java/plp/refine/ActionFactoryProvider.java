package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation that can create {@link
 * ActionFactory} instances.
 */
public final class ActionFactoryProvider implements Factory<ActionFactory> {

    /**
     * The same provider is handed to every ActionFactory this creates.
     */
    private final Provider<EventBus> eventBusProvider;

    private ActionFactoryProvider(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Returns a new {@link ActionFactoryProvider} given the specified {@code eventBusProvider}.
     */
    public static ActionFactoryProvider of(Provider<EventBus> eventBusProvider) {
        return new ActionFactoryProvider(eventBusProvider);
    }

    /**
     * Creates new {@link ActionFactory} instances using the provided {@code eventBusProvider}.
     */
    public static ActionFactory create(javax.inject.Provider<EventBus> eventBusProvider) {
        return new ActionFactory(eventBusProvider);
    }

    /**
     * Creates new {@link ActionFactory} instances using the provided {@code eventBusProvider}.
     */
    @Override
    public ActionFactory get() {
        // Passes the provider itself, not its value, so the bus is looked up later inside
        // ActionFactory.
        return create(eventBusProvider);
    }

}
