/*
 * Supplies AutoCheckoutFactory to dependency-injection code by implementing dagger's Factory.
 * create captures fourteen providers, and each get() call passes them to newInstance, which
 * constructs a new AutoCheckoutFactory. Nothing is cached, so every get() returns a distinct
 * factory sharing the same provider objects. This class does no null checking itself; a null
 * provider given to create is reported only when get() runs, by AutoCheckoutFactory's constructor.
 */
package app.checkout.factory;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout5.OffsetProvider;
import app.checkout5.ResourceProvider;

import checkout.modules.CheckoutSubmitButtonItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

import core.IdGenerator;

import messages.AddressProvider;
import messages.PaymentProvider;

import app.checkout.payment.CardTypeMapper;

import braintree.GooglePayIntegrator;

import abtest.AdobeABTestProvider;

@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class AutoCheckoutFactoryProvider implements Factory<AutoCheckoutFactory> {

    // The fields keep the providers exactly as given to create, in the same order that get()
    // forwards them.
    private final Provider<Context> contextProvider;

    private final Provider<IdGenerator> localeProvider;

    private final Provider<CheckoutSubmitButtonItem.Builder> checkoutComponentProvider;

    private final Provider<OffsetProvider> cartProvider;

    private final Provider<AddressProvider> addressProvider;

    private final Provider<PaymentProvider> paymentProvider;

    private final Provider<AccessibilityHelper> accessibilityProvider;

    private final Provider<CardTypeMapper> analyticsProvider;

    private final Provider<SettingsRegistry> settingsProvider;

    private final Provider<PriceFormatter> priceFormatterProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    private final Provider<GooglePayIntegrator> couponProvider;
    private final Provider<AdobeABTestProvider> loyaltyProvider;

    // Private, so instances come only from create. It stores references without checks, so a null
    // here stays latent until get().
    private AutoCheckoutFactoryProvider(Provider<Context> contextProvider, Provider<IdGenerator> localeProvider, Provider<CheckoutSubmitButtonItem.Builder> checkoutComponentProvider, Provider<OffsetProvider> cartProvider, Provider<AddressProvider> addressProvider, Provider<PaymentProvider> paymentProvider, Provider<AccessibilityHelper> accessibilityProvider, Provider<CardTypeMapper> analyticsProvider, Provider<SettingsRegistry> settingsProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<Storage<CheckoutBO>> checkoutStorageProvider, Provider<GooglePayIntegrator> couponProvider, Provider<AdobeABTestProvider> loyaltyProvider) {
        this.contextProvider = contextProvider;
        this.localeProvider = localeProvider;
        this.checkoutComponentProvider = checkoutComponentProvider;
        this.cartProvider = cartProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
        this.accessibilityProvider = accessibilityProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.resourceProvider = resourceProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
        this.couponProvider = couponProvider;
        this.loyaltyProvider = loyaltyProvider;
    }

    // Builds a fresh AutoCheckoutFactory on each call. For example, create with a null first
    // provider and the rest set succeeds, but the following get() fails with a
    // NullPointerException for argument index 1, raised in AutoCheckoutFactory's constructor.
    @Override
    public AutoCheckoutFactory get() {
        return newInstance(contextProvider, localeProvider, checkoutComponentProvider, cartProvider, addressProvider, paymentProvider, accessibilityProvider, analyticsProvider, settingsProvider, priceFormatterProvider, resourceProvider, checkoutStorageProvider,couponProvider,loyaltyProvider);
    }

    // Static entry point that only wraps the providers; nothing is resolved or validated until
    // get() is called. Each call to create yields a separate provider object.
    public static AutoCheckoutFactoryProvider create(Provider<Context> contextProvider, Provider<IdGenerator> localeProvider, Provider<CheckoutSubmitButtonItem.Builder> checkoutComponentProvider, Provider<OffsetProvider> cartProvider, Provider<AddressProvider> addressProvider, Provider<PaymentProvider> paymentProvider, Provider<AccessibilityHelper> accessibilityProvider, Provider<CardTypeMapper> analyticsProvider, Provider<SettingsRegistry> settingsProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<Storage<CheckoutBO>> checkoutStorageProvider, Provider<GooglePayIntegrator> couponProvider,Provider<AdobeABTestProvider> loyaltyProvider) {
        return new AutoCheckoutFactoryProvider(contextProvider, localeProvider, checkoutComponentProvider, cartProvider, addressProvider, paymentProvider, accessibilityProvider, analyticsProvider, settingsProvider, priceFormatterProvider, resourceProvider, checkoutStorageProvider,couponProvider,loyaltyProvider);
    }

    // Usable without a provider object, and takes the javax.inject.Provider type that
    // AutoCheckoutFactory's constructor expects; get() passes its dagger Provider fields here
    // unchanged. Every parameter has a different type argument, so passing providers in the wrong
    // order fails to compile rather than wiring the wrong dependency.
    public static AutoCheckoutFactory newInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IdGenerator> localeProvider, javax.inject.Provider<CheckoutSubmitButtonItem.Builder> checkoutComponentProvider, javax.inject.Provider<OffsetProvider> cartProvider, javax.inject.Provider<AddressProvider> addressProvider, javax.inject.Provider<PaymentProvider> paymentProvider, javax.inject.Provider<AccessibilityHelper> accessibilityProvider, javax.inject.Provider<CardTypeMapper> analyticsProvider, javax.inject.Provider<SettingsRegistry> settingsProvider, javax.inject.Provider<PriceFormatter> priceFormatterProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<Storage<CheckoutBO>> checkoutStorageProvider, javax.inject.Provider<GooglePayIntegrator> couponProvider,javax.inject.Provider<AdobeABTestProvider> loyaltyProvider) {
        return new AutoCheckoutFactory(contextProvider, localeProvider, checkoutComponentProvider, cartProvider, addressProvider, paymentProvider, accessibilityProvider, analyticsProvider, settingsProvider, priceFormatterProvider, resourceProvider, checkoutStorageProvider, couponProvider, loyaltyProvider);
    }
}
