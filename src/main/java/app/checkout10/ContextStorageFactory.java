/*
 * Supplies OrderReviewViewModel2 instances to Dagger-generated graph code. create captures five
 * providers. Each get call asks every provider for its current value and passes the five values,
 * in constructor order, to newInstance, which can also be called directly without providers.
 * Nothing is cached, so each get yields a new view model built from whatever the providers return
 * at that moment.
 */
package app.checkout10;

import android.content.Context;

import app.promo.CartSummary;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;

import review.OrderReview;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextStorageFactory implements Factory<OrderReviewViewModel2> {
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Storage<CartSummary>> cartSummaryStorageProvider;
    private final Provider<Storage<OrderReview>> orderReviewStorageProvider;
    private final Provider<CartObservable> cartObservableProvider;

    /**
     * Private, so instances come only through create; the providers are stored as given and are
     * not called until get.
     */
    private ContextStorageFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<Context> contextProvider, Provider<Storage<CartSummary>> cartSummaryStorageProvider, Provider<Storage<OrderReview>> orderReviewStorageProvider, Provider<CartObservable> cartObservableProvider) {
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.contextProvider = contextProvider;
        this.cartSummaryStorageProvider = cartSummaryStorageProvider;
        this.orderReviewStorageProvider = orderReviewStorageProvider;
        this.cartObservableProvider = cartObservableProvider;
    }

    public static ContextStorageFactory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<Context> contextProvider, Provider<Storage<CartSummary>> cartSummaryStorageProvider, Provider<Storage<OrderReview>> orderReviewStorageProvider, Provider<CartObservable> cartObservableProvider) {
        return new ContextStorageFactory(schedulerProviderProvider, contextProvider, cartSummaryStorageProvider, orderReviewStorageProvider, cartObservableProvider);
    }

    /**
     * Static, so it needs no factory instance: a caller already holding the five values can build
     * the view model directly.
     */
    public static OrderReviewViewModel2 newInstance(SchedulerProvider schedulerProvider, Context context, Storage<CartSummary> cartSummaryStorage, Storage<OrderReview> orderReviewStorage, CartObservable cartObservable) {
        return new OrderReviewViewModel2(schedulerProvider, context, cartSummaryStorage, orderReviewStorage, cartObservable);
    }

    @Override
    public OrderReviewViewModel2 get() {
        // The providers are read left to right on every call, so a provider that creates new
        // objects gives each view model its own.
        return newInstance(this.schedulerProviderProvider.get(), this.contextProvider.get(), this.cartSummaryStorageProvider.get(), this.orderReviewStorageProvider.get(), this.cartObservableProvider.get());
    }
}
