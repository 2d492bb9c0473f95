/*
 * Supplies CheckoutFormBuilder instances to Dagger: create stores five providers, and each get()
 * resolves four of them and passes the button-builder provider through as is to newInstance.
 */
package app.checkout.modules;


import android.content.Context;

import javax.inject.Provider;
import layout.LayoutProvider;
import checkout.modules.CheckoutSubmitButtonItem;
import com.evtetra.common.appsettings.SettingsRegistry;

/**
 * Factory for CheckoutFormBuilder, taking its dependencies in the same order as the CheckoutFormBuilder
 * constructor.
 */
public final class CheckoutHelperFactory implements dagger.internal.Factory<CheckoutFormBuilder> {
    private final dagger.internal.Provider<Context> context;
    private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener;
    private final dagger.internal.Provider<SettingsRegistry> settings;
    /**
     * Supplies the ValidatorRegistry, the fourth constructor argument; ratesProvider below
     * supplies the LayoutProvider, the fifth.
     */
    private final dagger.internal.Provider<ValidatorRegistry> cartProvider;
    private final dagger.internal.Provider<LayoutProvider> ratesProvider;

    /**
     * Private so that instances come only through create, which keeps the argument order in one
     * place.
     */
    private CheckoutHelperFactory(dagger.internal.Provider<Context> context, dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener, dagger.internal.Provider<SettingsRegistry> settings, dagger.internal.Provider<ValidatorRegistry> cartProvider, dagger.internal.Provider<LayoutProvider> ratesProvider) {
        this.context = context;
        this.listener = listener;
        this.settings = settings;
        this.cartProvider = cartProvider;
        this.ratesProvider = ratesProvider;
    }

    /**
     * Stores the providers without resolving them, so nothing is built until get().
     */
    public static CheckoutHelperFactory create(dagger.internal.Provider<Context> context, dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener, dagger.internal.Provider<SettingsRegistry> settings, dagger.internal.Provider<ValidatorRegistry> cartProvider, dagger.internal.Provider<LayoutProvider> ratesProvider) {
        return new CheckoutHelperFactory(context, listener, settings, cartProvider, ratesProvider);
    }

    /**
     * Builds a CheckoutFormBuilder from resolved dependencies without going through the providers.
     */
    public static CheckoutFormBuilder newInstance(Context context, Provider<CheckoutSubmitButtonItem.Builder> listener, SettingsRegistry settings, ValidatorRegistry cartProvider, LayoutProvider ratesProvider) {
        return new CheckoutFormBuilder(context, listener, settings, cartProvider, ratesProvider);
    }

    @Override
    public CheckoutFormBuilder get() {
        // listener stays a provider so CheckoutFormBuilder can create separate button builders; everything
        // else is resolved once per get().
        return newInstance(this.context.get(), this.listener, this.settings.get(), this.cartProvider.get(), this.ratesProvider.get());
    }
}
