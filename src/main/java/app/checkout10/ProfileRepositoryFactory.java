/*
 * Dagger factory that builds DeliveryOptionsViewModel from three providers: a
 * DeliveryOptionsSource, a SchedulerProvider and an OrderRepository. get resolves each provider on
 * every call and passes the results in that order to newInstance, which calls the constructor.
 * create only stores the providers.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.cart7.OrderRepository;
import contracts.DeliveryOptionsSource;

public final class ProfileRepositoryFactory implements Factory<DeliveryOptionsViewModel> {
    private final Provider<DeliveryOptionsSource> serviceProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<OrderRepository> cacheProvider;

    private ProfileRepositoryFactory(Provider<DeliveryOptionsSource> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<OrderRepository> cacheProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public DeliveryOptionsViewModel get() {
        // Each call returns a new view model. The three parameter types all differ, so passing
        // them in the wrong order would fail to compile.
        return ProfileRepositoryFactory.newInstance(
                this.serviceProvider.get(),
                this.schedulerProvider.get(),
                this.cacheProvider.get());
    }

    public static ProfileRepositoryFactory create(Provider<DeliveryOptionsSource> provider, Provider<SchedulerProvider> provider2, Provider<OrderRepository> provider3) {
        return new ProfileRepositoryFactory(provider, provider2, provider3);
    }

    public static DeliveryOptionsViewModel newInstance(DeliveryOptionsSource welteRenInteractor, SchedulerProvider schedulerProvider, OrderRepository orderRepository) {
        return new DeliveryOptionsViewModel(welteRenInteractor, schedulerProvider, orderRepository);
    }
}
