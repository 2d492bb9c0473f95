/*
 * Builds a new WriteReviewViewModel from a WriteReviewRepository and a SchedulerProvider on each
 * get(), resolving the repository provider before the scheduler provider. create stores both
 * providers without checking them. newInstance passes ready values straight to the view model
 * constructor.
 */
package app.melsaria;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.factory3.WriteReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulerFactory implements Factory<WriteReviewViewModel> {
    private final Provider<WriteReviewRepository> gatewayProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private SchedulerFactory(Provider<WriteReviewRepository> gatewayProvider,
                             Provider<SchedulerProvider> schedulerProvider) {
        this.gatewayProvider = gatewayProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public WriteReviewViewModel get() {
        // The arguments follow the WriteReviewViewModel constructor order: repository first, then
        // scheduler.
        return newInstance(gatewayProvider.get(), schedulerProvider.get());
    }

    public static SchedulerFactory create(Provider<WriteReviewRepository> gatewayProvider,
                                          Provider<SchedulerProvider> schedulerProvider) {
        return new SchedulerFactory(gatewayProvider, schedulerProvider);
    }

    public static WriteReviewViewModel newInstance(WriteReviewRepository gatewayProvider,
                                                   SchedulerProvider schedulerProvider) {
        return new WriteReviewViewModel(gatewayProvider, schedulerProvider);
    }
}
