/*
 * Builds GroupModuleMapper instances for a given cart Resource. It holds fourteen injected
 * providers and resolves them only when createCheckout runs. The constructor rejects any null
 * provider up front, and createCheckout then rejects any null value a provider returns. Both go
 * through checkNotNull, whose message carries a one-based argument index. The two numbering
 * schemes differ: the constructor numbers providers 1 to 14 in field order, while createCheckout
 * numbers the mapper's arguments with the resource as 1, so the same dependency gets a different
 * index in each message.
 */
package app.checkout.factory;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout5.OffsetProvider;
import app.checkout5.ResourceProvider;

import checkout.modules.CheckoutSubmitButtonItem;

import core.IdGenerator;

import javax.inject.Provider;

import messages.AddressProvider;
import messages.PaymentProvider;

import app.checkout.payment.CardTypeMapper;

import braintree.GooglePayIntegrator;

import abtest.AdobeABTestProvider;

import resource.Resource;

public class AutoCheckoutFactory {
    /**
     * Every field is a provider rather than a resolved dependency, so nothing beyond the providers
     * themselves is kept between createCheckout calls.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<IdGenerator> localeProvider;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> checkoutComponentProvider;
    private final javax.inject.Provider<OffsetProvider> cartProvider;
    private final javax.inject.Provider<AddressProvider> addressProvider;
    private final javax.inject.Provider<PaymentProvider> paymentProvider;
    private final javax.inject.Provider<AccessibilityHelper> accessibilityProvider;
    private final javax.inject.Provider<CardTypeMapper> analyticsProvider;
    private final javax.inject.Provider<SettingsRegistry> settingsProvider;
    private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProvider;
    private final javax.inject.Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    private final javax.inject.Provider<GooglePayIntegrator> couponProvider;
    private final javax.inject.Provider<AdobeABTestProvider> loyaltyProvider;

    /**
     * Checks run in parameter order, so when several providers are null the message names the
     * lowest index. For example, settingsProvider, ninth here, is reported as index 9.
     */
    public AutoCheckoutFactory(@ApplicationContext Provider<Context> contextProvider, Provider<IdGenerator> localeProvider, Provider<CheckoutSubmitButtonItem.Builder> checkoutComponentProvider, Provider<OffsetProvider> cartProvider, Provider<AddressProvider> addressProvider, Provider<PaymentProvider> paymentProvider, Provider<AccessibilityHelper> accessibilityProvider, Provider<CardTypeMapper> analyticsProvider, Provider<SettingsRegistry> settingsProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ResourceProvider> resourceProvider, Provider<Storage<CheckoutBO>> checkoutStorageProvider, Provider<GooglePayIntegrator> couponProvider, Provider<AdobeABTestProvider> loyaltyProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.localeProvider = checkNotNull(localeProvider, 2);
        this.checkoutComponentProvider = checkNotNull(checkoutComponentProvider,3);
        this.cartProvider = checkNotNull(cartProvider,4);
        this.addressProvider = checkNotNull(addressProvider,5);
        this.paymentProvider = checkNotNull(paymentProvider,6);
        this.accessibilityProvider = checkNotNull(accessibilityProvider,7);
        this.analyticsProvider = checkNotNull(analyticsProvider,8);
        this.settingsProvider = checkNotNull(settingsProvider,9);
        this.priceFormatterProvider = checkNotNull(priceFormatterProvider,10);
        this.resourceProvider = checkNotNull(resourceProvider, 11);
        this.checkoutStorageProvider = checkNotNull(checkoutStorageProvider,12);
        this.couponProvider = checkNotNull(couponProvider,13);
        this.loyaltyProvider = checkNotNull(loyaltyProvider,14);
    }

    /**
     * Arguments are evaluated left to right, so a null resource throws with index 1 before any
     * provider is resolved. Each provider's get() result is then null-checked; a null from
     * settingsProvider.get() throws with index 11. checkoutComponentProvider is handed over
     * unresolved and unchecked, which is why indexes 4 and 10 never appear in these messages.
     */
    public GroupModuleMapper createCheckout(Resource<CartBO> resource) {
        return new GroupModuleMapper(checkNotNull(resource, 1), checkNotNull(this.contextProvider.get(), 2), checkNotNull(this.localeProvider.get(), 3), this.checkoutComponentProvider, checkNotNull(this.cartProvider.get(), 5), checkNotNull(this.addressProvider.get(), 6), checkNotNull(this.paymentProvider.get(), 7), checkNotNull(this.accessibilityProvider.get(), 8), checkNotNull(this.analyticsProvider.get(), 9), this.checkoutComponentProvider, checkNotNull(this.settingsProvider.get(), 11), checkNotNull(this.priceFormatterProvider.get(), 12), checkNotNull(this.resourceProvider.get(), 13), checkNotNull(this.checkoutStorageProvider.get(), 14), checkNotNull(couponProvider.get(),15), checkNotNull(loyaltyProvider.get(),16));
    }

    /**
     * Returns its argument unchanged so it can wrap an expression inline. The index only labels
     * the NullPointerException message and has no other effect.
     */
    private static <T> T checkNotNull(T obj, int i) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
