/*
 * Produces RefinementAction instances, pulling an EventBus from the provider on each create call
 * and null-checking every argument.
 */
package plp.refine;

import app.product3.ProductList2;

import com.evtetra.common.model.bo.productlist.Refinement;

import org.greenrobot.eventbus.EventBus;

final class RefinementActionFactory2 {
    private final javax.inject.Provider<EventBus> eventBusProvider;

    RefinementActionFactory2(javax.inject.Provider<EventBus> eventBusProvider) {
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
     * Indices count from the bus: bus is 1, refinement 2, productList 3, so a null productList
     * reports index 3.
     */
    RefinementAction create(Refinement refinement, ProductList2 productList) {
        return new RefinementAction(checkNotNull(eventBusProvider.get(), 1),
                checkNotNull(refinement, 2), checkNotNull(productList, 3));
    }
}
