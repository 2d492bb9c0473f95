/*
 * Dagger factory that builds a new OrderPurchaseTracker on each get(). Six dependencies are
 * resolved at that time: the message helper, submit-order storage, checkout storage, event
 * handler, an OrderItemsTracker and session storage. The OrderRequestBuilder is passed on as a
 * provider. Because one dependency is itself an OrderItemsTracker, resolving it may run that
 * tracker's own factory first.
 */
package analytics.checkout;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import app.checkout3.CheckoutMessageHelper;
import app.order.OrderRequestBuilder;
import resource.Resource;
import app.session4.SessionBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evtetra.analytics.CheckoutEventHandler;

public final class OrderSubmitTrackerFactory implements Factory<OrderPurchaseTracker> {
    private final Provider<CheckoutMessageHelper> cartHelper;
    /**
     * Despite its name, this holds the OrderRequestBuilder provider, which is handed to the
     * tracker unresolved.
     */
    private final Provider<OrderRequestBuilder> checkoutConfig;
    private final Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorage;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;
    private final Provider<CheckoutEventHandler> analytics;
    /**
     * Holds the provider of an OrderItemsTracker, the type CheckoutStorageTrackerFactory builds;
     * it is resolved at get() time.
     */
    private final Provider<OrderItemsTracker> sessionHelper;
    private final Provider<Storage<SessionBO>> userStorage;

    private OrderSubmitTrackerFactory(Provider<CheckoutMessageHelper> cartHelper, Provider<OrderRequestBuilder> checkoutConfig, Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorage, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<CheckoutEventHandler> analytics, Provider<OrderItemsTracker> sessionHelper, Provider<Storage<SessionBO>> userStorage) {
        this.cartHelper = cartHelper;
        this.checkoutConfig = checkoutConfig;
        this.submitOrderStorage = submitOrderStorage;
        this.checkoutStorage = checkoutStorage;
        this.analytics = analytics;
        this.sessionHelper = sessionHelper;
        this.userStorage = userStorage;
    }

    @Override
    public OrderPurchaseTracker get() {
        // checkoutConfig is the only provider passed through. The other six are resolved here in
        // newInstance's order, so a failure to build any of them throws before a tracker exists.
        return newInstance(cartHelper.get(), checkoutConfig, submitOrderStorage.get(), checkoutStorage.get(), analytics.get(), sessionHelper.get(), userStorage.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static OrderSubmitTrackerFactory create(Provider<CheckoutMessageHelper> cartHelper, Provider<OrderRequestBuilder> checkoutConfig, Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorage, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<CheckoutEventHandler> analytics, Provider<OrderItemsTracker> sessionHelper, Provider<Storage<SessionBO>> userStorage) {
        return new OrderSubmitTrackerFactory(cartHelper, checkoutConfig, submitOrderStorage, checkoutStorage, analytics, sessionHelper, userStorage);
    }

    /**
     * Direct construction for callers that already hold resolved dependencies; get() delegates
     * here.
     */
    public static OrderPurchaseTracker newInstance(CheckoutMessageHelper cartHelper, javax.inject.Provider<OrderRequestBuilder> checkoutConfig, Storage<Resource<SubmitOrderBO>> submitOrderStorage, Storage<CheckoutBO> checkoutStorage, CheckoutEventHandler analytics, OrderItemsTracker sessionHelper, Storage<SessionBO> userStorage) {
        return new OrderPurchaseTracker(cartHelper, checkoutConfig, submitOrderStorage, checkoutStorage, analytics, sessionHelper, userStorage);
    }
}
