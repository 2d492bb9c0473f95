package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation that can create {@link
 * RefinementActionFactory2} instances.
 */
public final class RefinementActionFactory3Provider implements Factory<RefinementActionFactory2> {

    /**
     * Shared by every RefinementActionFactory2 this returns.
     */
    private final Provider<EventBus> eventBusProvider;

    private RefinementActionFactory3Provider(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Returns a new {@link RefinementActionFactory3Provider} given the specified {@code
     * eventBusProvider}.
     */
    public static RefinementActionFactory3Provider of(Provider<EventBus> eventBusProvider) {
        return new RefinementActionFactory3Provider(eventBusProvider);
    }

    /**
     * Creates new {@link RefinementActionFactory2} instances using the provided {@code
     * eventBusProvider}.
     */
    public static RefinementActionFactory2 create(javax.inject.Provider<EventBus> eventBusProvider) {
        return new RefinementActionFactory2(eventBusProvider);
    }

    /**
     * Creates new {@link RefinementActionFactory2} instances using the provided {@code
     * eventBusProvider}.
     */
    @Override
    public RefinementActionFactory2 get() {
        // Passes the provider, deferring the bus lookup to each create call.
        return create(eventBusProvider);
    }

}
