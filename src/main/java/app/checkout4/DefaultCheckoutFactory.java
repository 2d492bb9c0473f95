/*
 * Builds the checkout summary for a cart. create reads the cart from the resource and starts a
 * summary builder from that resource. It then builds a separate order-summary module from an
 * injected builder. That module is placed among the summary's other sections, and the finished
 * CartSummary is returned. The resource's downtime flag is passed as the estimated argument to
 * most steps of both builders.
 */
package app.checkout4;

import android.content.Context;

import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.models.bo.checkout.CartBO;

import app.address.AddressListener;
import app.checkout.modules.CartSummary;
import app.checkout.modules.CheckoutSummaryBuilder;
import app.checkout.modules.CheckoutSummaryBuilderProvider;
import resource.Resource;
import app.resources4.ResourceIds;

import checkout.modules2.OrderSummaryModule;

public class DefaultCheckoutFactory implements CheckoutFactory {

    private final CheckoutSummaryBuilderProvider cartSource;
    private final AccessibilityHelper accessibility;
    /**
     * Held as a provider rather than as a builder, so each create call gets its builder from get()
     * at build time.
     */
    private final javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> builderProvider;
    private final Context context;

    public DefaultCheckoutFactory(CheckoutSummaryBuilderProvider cartSource,
                                  AccessibilityHelper accessibility,
                                  javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> builderProvider,
                                  Context context) {
        this.cartSource = cartSource;
        this.accessibility = accessibility;
        this.builderProvider = builderProvider;
        this.context = context;
    }

    @Override
    public CartSummary create(Resource<CartBO> resource, final AddressListener listener) {

        // The cart must not be null: it goes into the order summary, and its shipping and billing
        // addresses are read further down.
        final CartBO cart = resource.getData();
        CheckoutSummaryBuilder builder = cartSource.create(resource);
        // The accessibility spacer is added before any other section call on this builder.
        if (accessibility.isEnabled()) {
            builder = builder.addSpacer(ResourceIds.accessibilitySpacing);
        }
        final boolean estimated = resource.isDowntime();

        // Built fully before the summary chain so it can be handed to addPaddedModule as a
        // finished module.
        final OrderSummaryModule deliveryOptions = this.builderProvider.get()
                .setCart(cart)
                .setIncludeDelivery(true)
                .setMessage(context.getString(ResourceIds.orderSummaryMessage))
                .addGiftCard(estimated)
                .addHandlingCost(estimated)
                .addPromotions()
                .addRecyclingFee(estimated)
                .addWhiteGoodsFee(estimated)
                .addRetailDelivery(estimated)
                .addMnRetailDelivery(estimated)
                .addPaypalDiscount(estimated)
                .addDiscount(estimated)
                .addCredit(estimated)
                .addTax(estimated)
                .setExtendedLabels(estimated)
                .build();

        return builder.addCartTotal()
                .addInstallments()
                .addShippingAddressBlock(cart.shippingAddress, false, listener)
                .addAddress(cart.billingAddress, listener)
                .addShippingMethod(false)
                .addCreditBalance()
                .addConfiguredLineItems(estimated, false, true, false)
                .addPaddedModule(deliveryOptions)
                .addInstallmentsFlags(estimated, true)
                .addPromoCodeButton()
                .build();
    }
}
