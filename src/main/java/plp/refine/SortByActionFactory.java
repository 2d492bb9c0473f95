/*
 * Produces SortByAction instances, taking an event bus from the provider on each create call.
 */
package plp.refine;

import com.evtetra.common.model.bo.productlist.SortBy;

import org.greenrobot.eventbus.EventBus;

final class SortByActionFactory {
    private final javax.inject.Provider<EventBus> eventBusProvider;

    SortByActionFactory(javax.inject.Provider<EventBus> eventBusProvider) {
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
     * A null bus reports index 1 and a null sortBy index 2, so a SortByAction built here never
     * holds nulls.
     */
    SortByAction create(SortBy sortBy) {
        return new SortByAction(checkNotNull(eventBusProvider.get(), 1), checkNotNull(sortBy, 2));
    }
}
