package app.checkout.factory;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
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

/**
 * What AutoCheckoutFactory.createCheckout builds for a cart: the cart and the sixteen arguments
 * it passes, in its slot order (the submit button builder's provider fills slots 4 and 10). No
 * caller reads a member of it yet, so it only holds them.
 */
public class GroupModuleMapper {

    private final Resource<CartBO> resource;
    private final Context context;
    private final IdGenerator idGenerator;
    private final Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;
    private final OffsetProvider offsetProvider;
    private final AddressProvider addressProvider;
    private final PaymentProvider paymentProvider;
    private final AccessibilityHelper accessibilityHelper;
    private final CardTypeMapper cardTypeMapper;
    private final Provider<CheckoutSubmitButtonItem.Builder> secondButtonBuilderProvider;
    private final SettingsRegistry settingsRegistry;
    private final PriceFormatter priceFormatter;
    private final ResourceProvider resourceProvider;
    private final Storage<CheckoutBO> checkoutStorage;
    private final GooglePayIntegrator googlePayIntegrator;
    private final AdobeABTestProvider abTestProvider;

    public GroupModuleMapper(Resource<CartBO> resource, Context context, IdGenerator idGenerator,
            Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
            OffsetProvider offsetProvider, AddressProvider addressProvider,
            PaymentProvider paymentProvider, AccessibilityHelper accessibilityHelper,
            CardTypeMapper cardTypeMapper,
            Provider<CheckoutSubmitButtonItem.Builder> secondButtonBuilderProvider,
            SettingsRegistry settingsRegistry, PriceFormatter priceFormatter,
            ResourceProvider resourceProvider, Storage<CheckoutBO> checkoutStorage,
            GooglePayIntegrator googlePayIntegrator, AdobeABTestProvider abTestProvider) {
        this.resource = resource;
        this.context = context;
        this.idGenerator = idGenerator;
        this.buttonBuilderProvider = buttonBuilderProvider;
        this.offsetProvider = offsetProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
        this.accessibilityHelper = accessibilityHelper;
        this.cardTypeMapper = cardTypeMapper;
        this.secondButtonBuilderProvider = secondButtonBuilderProvider;
        this.settingsRegistry = settingsRegistry;
        this.priceFormatter = priceFormatter;
        this.resourceProvider = resourceProvider;
        this.checkoutStorage = checkoutStorage;
        this.googlePayIntegrator = googlePayIntegrator;
        this.abTestProvider = abTestProvider;
    }
}
