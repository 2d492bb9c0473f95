package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.config.AppConfiguration;

import app.orders.OrderRepository;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for CheckoutStartTracker. All six dependencies are resolved on every get() call, and
 * none is passed through as a provider.
 */
public final class CheckoutTrackerFactory3 implements e_2<CheckoutStartTracker> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<OrderRepository> cartSource;

    private final j_2<Storage<CheckoutBO>> checkoutStorage;

    private final j_2<AuthenticationStorage> authStorage;

    private final j_2<AppConfiguration> shippingSource;

    private final j_2<SchedulerProvider> schedulers;

    /**
     * The parameter order here differs from the field declaration order: analytics, configuration,
     * orders, schedulers, storage, auth. Callers of create() must follow the parameter order, not
     * the field order.
     */
    private CheckoutTrackerFactory3(j_2<CheckoutEventHandler> analytics, j_2<AppConfiguration> shippingSource, j_2<OrderRepository> cartSource, j_2<SchedulerProvider> schedulers, j_2<Storage<CheckoutBO>> checkoutStorage, j_2<AuthenticationStorage> authStorage) {
        this.analytics = analytics;
        this.shippingSource = shippingSource;
        this.cartSource = cartSource;
        this.schedulers = schedulers;
        this.checkoutStorage = checkoutStorage;
        this.authStorage = authStorage;
    }

    @Override
    public CheckoutStartTracker get() {
        // Each get() builds a new tracker, so any state a tracker holds is not shared between
        // instances obtained here.
        return provide(analytics.get(),
                shippingSource.get(),
                cartSource.get(),
                schedulers.get(),
                checkoutStorage.get(),
                authStorage.get());
    }

    public static CheckoutTrackerFactory3 create(j_2<CheckoutEventHandler> analytics, j_2<AppConfiguration> shippingSource, j_2<OrderRepository> cartSource, j_2<SchedulerProvider> schedulers, j_2<Storage<CheckoutBO>> checkoutStorage, j_2<AuthenticationStorage> authStorage) {
        return new CheckoutTrackerFactory3(analytics, shippingSource, cartSource, schedulers, checkoutStorage, authStorage);
    }

    public static CheckoutStartTracker provide(CheckoutEventHandler analytics, AppConfiguration shippingSource, OrderRepository cartSource, SchedulerProvider schedulers, Storage<CheckoutBO> checkoutStorage, AuthenticationStorage authStorage) {
        return new CheckoutStartTracker(analytics, shippingSource, cartSource, schedulers, checkoutStorage, authStorage);
    }
}
