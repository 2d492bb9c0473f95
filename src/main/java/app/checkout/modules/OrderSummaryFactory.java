/*
 * Supplies DirectDebitModulesBuilder instances to Dagger from seven providers. create stores them.
 * Each get() resolves the IdGenerator, validator registry, layout provider, context, settings and
 * app configuration, passes the button-builder provider unresolved, and hands all seven to
 * newInstance in the constructor's order. The button-builder provider stays a provider so the
 * built object can call it whenever it needs a CheckoutSubmitButtonItem.Builder.
 */
package app.checkout.modules;

import android.content.Context;

import config.AppConfiguration;
import core.IdGenerator;
import javax.inject.Provider;
import layout.LayoutProvider;
import checkout.modules.CheckoutSubmitButtonItem;
import com.evtetra.common.appsettings.SettingsRegistry;

public final class OrderSummaryFactory implements dagger.internal.Factory<DirectDebitModulesBuilder> {
    private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener;
    private final dagger.internal.Provider<IdGenerator> connector;
    /**
     * Supplies the ValidatorRegistry; ratesProvider supplies the LayoutProvider and
     * pricingProvider the AppConfiguration.
     */
    private final dagger.internal.Provider<ValidatorRegistry> cartProvider;
    private final dagger.internal.Provider<LayoutProvider> ratesProvider;
    private final dagger.internal.Provider<Context> context;
    private final dagger.internal.Provider<SettingsRegistry> settingsRegistry;
    private final dagger.internal.Provider<AppConfiguration> pricingProvider;

    /**
     * Private; instances come only through create.
     */
    private OrderSummaryFactory(dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener, dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<ValidatorRegistry> cartProvider, dagger.internal.Provider<LayoutProvider> ratesProvider, dagger.internal.Provider<Context> context, dagger.internal.Provider<SettingsRegistry> settingsRegistry, dagger.internal.Provider<AppConfiguration> pricingProvider) {
        this.listener = listener;
        this.connector = connector;
        this.cartProvider = cartProvider;
        this.ratesProvider = ratesProvider;
        this.context = context;
        this.settingsRegistry = settingsRegistry;
        this.pricingProvider = pricingProvider;
    }

    public static OrderSummaryFactory create(dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener, dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<ValidatorRegistry> cartProvider, dagger.internal.Provider<LayoutProvider> ratesProvider, dagger.internal.Provider<Context> context, dagger.internal.Provider<SettingsRegistry> settingsRegistry, dagger.internal.Provider<AppConfiguration> pricingProvider) {
        return new OrderSummaryFactory(listener, connector, cartProvider, ratesProvider, context, settingsRegistry, pricingProvider);
    }

    /**
     * Builds directly for callers that hold resolved values; listener is the only argument still
     * taken as a provider.
     */
    public static DirectDebitModulesBuilder newInstance(Provider<CheckoutSubmitButtonItem.Builder> listener, IdGenerator connector, ValidatorRegistry cartProvider, LayoutProvider ratesProvider, Context context, SettingsRegistry settingsRegistry, AppConfiguration pricingProvider) {
        return new DirectDebitModulesBuilder(listener, connector, cartProvider, ratesProvider, context, settingsRegistry, pricingProvider);
    }

    @Override
    public DirectDebitModulesBuilder get() {
        // Providers run left to right in argument order, starting with connector, and every call
        // returns a new DirectDebitModulesBuilder.
        return newInstance(this.listener, this.connector.get(), this.cartProvider.get(), this.ratesProvider.get(), this.context.get(), this.settingsRegistry.get(), this.pricingProvider.get());
    }
}
