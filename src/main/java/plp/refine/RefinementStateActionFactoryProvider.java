package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation that can create {@link
 * RefinementStateActionFactory} instances.
 */
public final class RefinementStateActionFactoryProvider implements Factory<RefinementStateActionFactory> {

    /**
     * Both providers are passed through unchanged to each factory created.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<RefinementStateFactory> refinementStateFactoryProvider;

    private RefinementStateActionFactoryProvider(Provider<EventBus> eventBusProvider,
                                                 Provider<RefinementStateFactory> refinementStateFactoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.refinementStateFactoryProvider = refinementStateFactoryProvider;
    }

    /**
     * Returns a new {@link RefinementStateActionFactoryProvider} given the specified {@code
     * eventBusProvider,
     * refinementStateFactoryProvider}.
     */
    public static RefinementStateActionFactoryProvider of(Provider<EventBus> eventBusProvider,
                                                          Provider<RefinementStateFactory> refinementStateFactoryProvider) {
        return new RefinementStateActionFactoryProvider(eventBusProvider, refinementStateFactoryProvider);
    }

    /**
     * Creates new {@link RefinementStateActionFactory} instances using the provided {@code
     * eventBusProvider,
     * refinementStateFactoryProvider}.
     */
    public static RefinementStateActionFactory create(javax.inject.Provider<EventBus> eventBusProvider,
                                                      javax.inject.Provider<RefinementStateFactory> refinementStateFactoryProvider) {
        return new RefinementStateActionFactory(eventBusProvider, refinementStateFactoryProvider);
    }

    /**
     * Creates new {@link RefinementStateActionFactory} instances using the provided {@code
     * eventBusProvider,
     * refinementStateFactoryProvider}.
     */
    @Override
    public RefinementStateActionFactory get() {
        // Passes the providers, not their values, so lookups happen in each create call.
        return create(eventBusProvider, refinementStateFactoryProvider);
    }

}
