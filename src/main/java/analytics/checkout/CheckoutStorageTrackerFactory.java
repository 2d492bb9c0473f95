/*
 * Dagger factory that builds a new OrderItemsTracker on each get(). The event handler, CheckoutBO
 * storage and message helper are resolved at that time, while the StateProvider is handed on as a
 * provider so the tracker can obtain it when it needs it.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout3.CheckoutMessageHelper;
import app.state.StateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStorageTrackerFactory implements Factory<OrderItemsTracker> {
    private final Provider<StateProvider> stateProvider;
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;
    private final Provider<CheckoutMessageHelper> cartHelper;

    private CheckoutStorageTrackerFactory(Provider<StateProvider> stateProvider, Provider<CheckoutEventHandler> analytics, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<CheckoutMessageHelper> cartHelper) {
        this.stateProvider = stateProvider;
        this.analytics = analytics;
        this.checkoutStorage = checkoutStorage;
        this.cartHelper = cartHelper;
    }

    @Override
    public OrderItemsTracker get() {
        // stateProvider is passed on unresolved, while the other three are resolved now; the
        // argument order must match newInstance.
        return newInstance(stateProvider, analytics.get(), checkoutStorage.get(), cartHelper.get());
    }

    public static CheckoutStorageTrackerFactory create(Provider<StateProvider> stateProvider, Provider<CheckoutEventHandler> analytics, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<CheckoutMessageHelper> cartHelper) {
        return new CheckoutStorageTrackerFactory(stateProvider, analytics, checkoutStorage, cartHelper);
    }

    public static OrderItemsTracker newInstance(javax.inject.Provider<StateProvider> stateProvider, CheckoutEventHandler analytics, Storage<CheckoutBO> checkoutStorage, CheckoutMessageHelper cartHelper) {
        return new OrderItemsTracker(stateProvider, analytics, checkoutStorage, cartHelper);
    }
}
