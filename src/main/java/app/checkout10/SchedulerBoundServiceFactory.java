/*
 * Dagger factory that builds PhoneCustomerAccountViewModel from a PhoneCustomerUserDataConverter
 * provider and a SchedulerProvider provider. get resolves both on each call and builds a new view
 * model through newInstance. create stores the providers without resolving them.
 */
package app.checkout10;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.checkout.mapper.PhoneCustomerUserDataConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulerBoundServiceFactory implements Factory<PhoneCustomerAccountViewModel> {
    private final Provider<PhoneCustomerUserDataConverter> serviceProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    private SchedulerBoundServiceFactory(Provider<PhoneCustomerUserDataConverter> provider, Provider<SchedulerProvider> provider2) {
        this.serviceProvider = provider;
        this.schedulerProvider = provider2;
    }

    public static SchedulerBoundServiceFactory create(Provider<PhoneCustomerUserDataConverter> provider, Provider<SchedulerProvider> provider2) {
        return new SchedulerBoundServiceFactory(provider, provider2);
    }

    public static PhoneCustomerAccountViewModel newInstance(PhoneCustomerUserDataConverter phoneCustomerUserDataConverter, SchedulerProvider schedulerProvider) {
        return new PhoneCustomerAccountViewModel(phoneCustomerUserDataConverter, schedulerProvider);
    }

    @Override
    public PhoneCustomerAccountViewModel get() {
        // Argument order follows the constructor, with the converter first and the scheduler
        // provider second.
        return SchedulerBoundServiceFactory.newInstance(
                this.serviceProvider.get(),
                this.schedulerProvider.get());
    }
}
