package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.models.bo.checkout.CheckoutBO;

import config.AppConfiguration;

import app.cart7.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for CheckoutStartTracker. All six dependencies are resolved on every get() call, and
 * none is passed through as a provider.
 */
public final class CheckoutStartTrackerFactory implements Factory<CheckoutStartTracker> {
    private final Provider<CheckoutEventHandler> analytics;

    private final Provider<OrderRepository> cartSource;

    private final Provider<Storage<CheckoutBO>> checkoutStorage;

    private final Provider<AuthenticationStorage> authStorage;

    private final Provider<AppConfiguration> shippingSource;

    private final Provider<SchedulerProvider> schedulers;

    /**
     * The parameter order here differs from the field declaration order: analytics, configuration,
     * orders, schedulers, storage, auth. Callers of create() must follow the parameter order, not
     * the field order.
     */
    private CheckoutStartTrackerFactory(Provider<CheckoutEventHandler> analytics, Provider<AppConfiguration> shippingSource, Provider<OrderRepository> cartSource, Provider<SchedulerProvider> schedulers, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<AuthenticationStorage> authStorage) {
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

    public static CheckoutStartTrackerFactory create(Provider<CheckoutEventHandler> analytics, Provider<AppConfiguration> shippingSource, Provider<OrderRepository> cartSource, Provider<SchedulerProvider> schedulers, Provider<Storage<CheckoutBO>> checkoutStorage, Provider<AuthenticationStorage> authStorage) {
        return new CheckoutStartTrackerFactory(analytics, shippingSource, cartSource, schedulers, checkoutStorage, authStorage);
    }

    public static CheckoutStartTracker provide(CheckoutEventHandler analytics, AppConfiguration shippingSource, OrderRepository cartSource, SchedulerProvider schedulers, Storage<CheckoutBO> checkoutStorage, AuthenticationStorage authStorage) {
        return new CheckoutStartTracker(analytics, shippingSource, cartSource, schedulers, checkoutStorage, authStorage);
    }
}
