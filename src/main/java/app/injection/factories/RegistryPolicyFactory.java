/*
 * Dagger factory for CallToOrderDialogHelper. It pairs a SettingsRegistry provider with a
 * DialogBuilderFactory provider. Each get() call resolves both providers, registry first, and
 * passes them to create(). create() can also build the helper directly from values the caller
 * already holds.
 */
package app.injection.factories;

import com.evtetra.common.appsettings.SettingsRegistry;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistryPolicyFactory implements Factory<CallToOrderDialogHelper> {
    private final Provider<SettingsRegistry> registryProvider;
    /**
     * Supplies the DialogBuilderFactory that becomes the helper's second constructor argument.
     */
    private final Provider<DialogBuilderFactory> policyProvider;

    private RegistryPolicyFactory(Provider<SettingsRegistry> registryProvider, Provider<DialogBuilderFactory> policyProvider) {
        this.registryProvider = registryProvider;
        this.policyProvider = policyProvider;
    }

    public static RegistryPolicyFactory of(Provider<SettingsRegistry> registryProvider, Provider<DialogBuilderFactory> policyProvider) {
        return new RegistryPolicyFactory(registryProvider, policyProvider);
    }

    public static CallToOrderDialogHelper create(SettingsRegistry registry, DialogBuilderFactory dialogBuilderFactory) {
        return new CallToOrderDialogHelper(registry, dialogBuilderFactory);
    }

    @Override // dagger.internal.Provider
    public CallToOrderDialogHelper get() {
        return create(this.registryProvider.get(), this.policyProvider.get());
    }
}
