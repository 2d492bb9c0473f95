/*
 * Dagger factory that assembles a WriteReviewUseCase from six dependencies: a
 * ProductDetailTagView, ProductDetailAnalytics, a RemoteHandledExceptionLogger, a
 * WriteReviewTracker, a Storage of CheckoutBO and a SchedulerProvider. create() captures one
 * Provider for each dependency. get() resolves all six and forwards them to newCheckout, which
 * calls the use case constructor with the arguments in the same order.
 */
package app.serialization.provision;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.reviews.WriteReviewTracker;

import app.productdetail2.ProductDetailTagView;
import app.productdetail2.ProductDetailAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutFactory implements Factory<WriteReviewUseCase> {
    private final Provider<ProductDetailTagView> gateway;

    private final Provider<ProductDetailAnalytics> settings;

    private final Provider<RemoteHandledExceptionLogger> logger;

    private final Provider<WriteReviewTracker> policy;

    private final Provider<Storage<CheckoutBO>> storage;

    private final Provider<SchedulerProvider> schedulers;

    /**
     * Private, so instances come only from create(). The parameter order here, in create(), get()
     * and newCheckout must all match the WriteReviewUseCase constructor.
     */
    private CheckoutFactory(Provider<ProductDetailTagView> gateway,
                            Provider<ProductDetailAnalytics> settings,
                            Provider<RemoteHandledExceptionLogger> logger,
                            Provider<WriteReviewTracker> policy,
                            Provider<Storage<CheckoutBO>> storage,
                            Provider<SchedulerProvider> schedulers) {
        this.gateway = gateway;
        this.settings = settings;
        this.logger = logger;
        this.policy = policy;
        this.storage = storage;
        this.schedulers = schedulers;
    }

    @Override
    public WriteReviewUseCase get() {
        // The Providers are resolved left to right, so if one throws, the later ones are never
        // resolved and no use case is built. Every call returns a new use case.
        return newCheckout(gateway.get(), settings.get(), logger.get(), policy.get(), storage.get(), schedulers.get());
    }

    public static CheckoutFactory create(
            Provider<ProductDetailTagView> gateway,
            Provider<ProductDetailAnalytics> settings,
            Provider<RemoteHandledExceptionLogger> logger,
            Provider<WriteReviewTracker> policy,
            Provider<Storage<CheckoutBO>> storage,
            Provider<SchedulerProvider> schedulers) {
        return new CheckoutFactory(gateway, settings, logger, policy, storage, schedulers);
    }

    /**
     * Builds the use case from values that are already resolved, bypassing Providers, and returns
     * a new instance on each call.
     */
    public static WriteReviewUseCase newCheckout(
            ProductDetailTagView gateway, ProductDetailAnalytics settings,
            RemoteHandledExceptionLogger logger, WriteReviewTracker policy,
            Storage<CheckoutBO> storage, SchedulerProvider schedulers) {
        return new WriteReviewUseCase(gateway, settings, logger, policy, storage, schedulers);
    }
}
