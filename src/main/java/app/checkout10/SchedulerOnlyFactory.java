/*
 * Dagger factory that builds CiamRegistrationViewModel, whose only dependency is a
 * SchedulerProvider. Each get resolves the provider and builds a new instance, and create wraps a
 * provider without resolving it.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulerOnlyFactory implements Factory<CiamRegistrationViewModel> {
    private final Provider<SchedulerProvider> schedulerProvider;

    private SchedulerOnlyFactory(Provider<SchedulerProvider> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CiamRegistrationViewModel get() {
        // No instance is cached, so two calls give two separate view models.
        return SchedulerOnlyFactory.newInstance(this.schedulerProvider.get());
    }

    public static SchedulerOnlyFactory create(Provider<SchedulerProvider> provider) {
        return new SchedulerOnlyFactory(provider);
    }

    public static CiamRegistrationViewModel newInstance(SchedulerProvider schedulerProvider) {
        return new CiamRegistrationViewModel(schedulerProvider);
    }
}
