package app.serialization.provision;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.reviews.WriteReviewTracker;

import app.productdetail2.ProductDetailTagView;
import app.productdetail2.ProductDetailAnalytics;

import yq0.e_2;
import yq0.j_2;

/**
 * Assembles a WriteReviewUseCase from six providers; every get() resolves all of them and returns
 * a new instance.
 */
public final class CheckoutFactory implements e_2<WriteReviewUseCase> {
    private final j_2<ProductDetailTagView> gateway;

    private final j_2<ProductDetailAnalytics> settings;

    private final j_2<RemoteHandledExceptionLogger> logger;

    private final j_2<WriteReviewTracker> policy;

    private final j_2<Storage<CheckoutBO>> storage;

    private final j_2<SchedulerProvider> schedulers;

    private CheckoutFactory(j_2<ProductDetailTagView> gateway,
                            j_2<ProductDetailAnalytics> settings,
                            j_2<RemoteHandledExceptionLogger> logger,
                            j_2<WriteReviewTracker> policy,
                            j_2<Storage<CheckoutBO>> storage,
                            j_2<SchedulerProvider> schedulers) {
        this.gateway = gateway;
        this.settings = settings;
        this.logger = logger;
        this.policy = policy;
        this.storage = storage;
        this.schedulers = schedulers;
    }

    @Override
    public WriteReviewUseCase get() {
        // Providers are resolved left to right in constructor order; changing the order here
        // changes which constructor parameter receives each value.
        return newCheckout(gateway.get(), settings.get(), logger.get(), policy.get(), storage.get(), schedulers.get());
    }

    public static CheckoutFactory create(
            j_2<ProductDetailTagView> gateway,
            j_2<ProductDetailAnalytics> settings,
            j_2<RemoteHandledExceptionLogger> logger,
            j_2<WriteReviewTracker> policy,
            j_2<Storage<CheckoutBO>> storage,
            j_2<SchedulerProvider> schedulers) {
        return new CheckoutFactory(gateway, settings, logger, policy, storage, schedulers);
    }

    /**
     * Static form takes already resolved dependencies in the same order as the use case
     * constructor.
     */
    public static WriteReviewUseCase newCheckout(
            ProductDetailTagView gateway, ProductDetailAnalytics settings,
            RemoteHandledExceptionLogger logger, WriteReviewTracker policy,
            Storage<CheckoutBO> storage, SchedulerProvider schedulers) {
        return new WriteReviewUseCase(gateway, settings, logger, policy, storage, schedulers);
    }
}
