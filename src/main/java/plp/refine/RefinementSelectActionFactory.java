/*
 * Produces RefinementSelectAction instances, resolving the event bus from its provider on each
 * create call.
 */
package plp.refine;

import app.product3.ProductList2;

import org.greenrobot.eventbus.EventBus;

final class RefinementSelectActionFactory {
    private final javax.inject.Provider<EventBus> eventBusProvider;

    RefinementSelectActionFactory(javax.inject.Provider<EventBus> eventBusProvider) {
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
     * Both the bus and productList are null-checked, reported as indices 1 and 2, so a null
     * product list throws here rather than later when the event is read.
     */
    RefinementSelectAction create(ProductList2 productList) {
        return new RefinementSelectAction(checkNotNull(eventBusProvider.get(), 1),
                checkNotNull(productList, 2));
    }
}
