/*
 * Builds ProductOptions objects, each given an EventBus pulled from the injected provider at
 * create time; a null provider or a null bus throws NullPointerException naming argument index 1.
 */
package plp.refine;

import org.greenrobot.eventbus.EventBus;

final class ActionFactory {
    private final javax.inject.Provider<EventBus> eventBusProvider;

    ActionFactory(javax.inject.Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = checkNotNull(eventBusProvider, 1);
    }

    /**
     * Returns its argument unchanged, so checks can wrap values inline.
     */
    private static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return instance;
    }

    ProductOptions create() {
        return new ProductOptions(checkNotNull(eventBusProvider.get(), 1));
    }
}
