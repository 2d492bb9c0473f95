/*
 * Produces RefinementStateAction instances; the event bus and the RefinementStateFactory are
 * pulled from their providers on every create call, and each caller argument is null-checked.
 */
package plp.refine;

import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

final class RefinementStateActionFactory {
    private final javax.inject.Provider<EventBus> eventBusProvider;
    private final javax.inject.Provider<RefinementStateFactory> refinementStateFactoryProvider;

    /**
     * Both providers are checked at once, as indices 1 and 2, so a missing provider fails at
     * construction rather than at the first create.
     */
    RefinementStateActionFactory(javax.inject.Provider<EventBus> eventBusProvider,
                                 javax.inject.Provider<RefinementStateFactory> refinementStateFactoryProvider) {
        this.eventBusProvider = checkNotNull(eventBusProvider, 1);
        this.refinementStateFactoryProvider = checkNotNull(refinementStateFactoryProvider, 2);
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
     * Indices continue from the provider numbering: breadcrumbs 3, value 4, label 5; an empty
     * breadcrumb list passes.
     */
    RefinementStateAction create(List<SelectedBreadcrumb> breadcrumbs, RefinementValue refinementValue,
                                 String label) {
        return new RefinementStateAction(checkNotNull(eventBusProvider.get(), 1),
                checkNotNull(refinementStateFactoryProvider.get(), 2), checkNotNull(breadcrumbs, 3),
                checkNotNull(refinementValue, 4), checkNotNull(label, 5));
    }
}
