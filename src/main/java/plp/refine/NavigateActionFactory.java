/*
 * Produces NavigateAction instances: the event bus comes from the provider on every create call,
 * while the caller passes the navigation state.
 */
package plp.refine;

import com.evtetra.common.model.bo.productlist.NavigationState;

import org.greenrobot.eventbus.EventBus;

final class NavigateActionFactory {
    private final javax.inject.Provider<EventBus> eventBusProvider;

    NavigateActionFactory(javax.inject.Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = checkNotNull(eventBusProvider, 1);
    }

    private static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return instance;
    }

    /**
     * Only the bus is null-checked; a null navigationState is passed through and later wrapped as
     * is.
     */
    NavigateAction create(NavigationState navigationState) {
        return new NavigateAction(checkNotNull(eventBusProvider.get(), 1), navigationState);
    }
}
