package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.RegistrationFormBuilder2;
import app.checkout.modules.RestoredModuleState;

/**
 * Injection factory for PhoneCustomerDataSourceProviderImpl that resolves both the restorer and the form builder on
 * every get().
 */
public final class ShippingOptionsFactory implements dagger.internal.Factory<PhoneCustomerDataSourceProviderImpl> {
    private final dagger.internal.Provider<ModuleRestorer<RestoredModuleState>> optionsSupplier;

    private final dagger.internal.Provider<RegistrationFormBuilder2> rulesSupplier;

    private ShippingOptionsFactory(
            dagger.internal.Provider<ModuleRestorer<RestoredModuleState>> optionsSupplier,
            dagger.internal.Provider<RegistrationFormBuilder2> rulesSupplier) {
        this.optionsSupplier = optionsSupplier;
        this.rulesSupplier = rulesSupplier;
    }

    public static ShippingOptionsFactory create(
            dagger.internal.Provider<ModuleRestorer<RestoredModuleState>> optionsSupplier,
            dagger.internal.Provider<RegistrationFormBuilder2> rulesSupplier) {
        return new ShippingOptionsFactory(optionsSupplier, rulesSupplier);
    }

    /**
     * Both arguments are already resolved instances, so PhoneCustomerDataSourceProviderImpl holds fixed objects
     * rather than providers.
     */
    public static PhoneCustomerDataSourceProviderImpl provide(
            ModuleRestorer<RestoredModuleState> optionsSupplier,
            RegistrationFormBuilder2 rulesSupplier) {
        return new PhoneCustomerDataSourceProviderImpl(optionsSupplier, rulesSupplier);
    }

    @Override
    public PhoneCustomerDataSourceProviderImpl get() {
        // New PhoneCustomerDataSourceProviderImpl on every call, built from whatever each provider returns at that
        // moment.
        return provide(optionsSupplier.get(), rulesSupplier.get());
    }
}
