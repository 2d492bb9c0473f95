package app.checkout.cart;

import android.content.Context;

import com.evtetra.models.bo.checkout.CartBO;

import addresses.AddressState;
import app.checkout.modules.CartSummary;
import app.checkout.modules.CheckoutSummaryBuilderProvider;
import app.installment.InstallmentPlanList;
import app.resources4.ResourceIds;
import checkout.ItemProvider;
import checkout.ItemSource;
import checkout.modules2.OrderSummaryModule;
import resource.Resource;

/**
 * The order review's modules from the cart (CheckoutSummaryBuilder, as DefaultCheckoutFactory builds
 * the checkout summary): the credit row when the cart is paid in part by credit (a redeemed gift card;
 * its tap is the review's payment edit), the cart's shipping address (when it has one), the payment method
 * row (PaymentMethodModel: the cart's payment, or the default label without one; its tap is the review's
 * payment edit), its lines (addItemsSummary: each with its more-information link), the
 * shipping options row (ShippingOptionsModule, whose tap opens the shipping options step), the order
 * summary with the cart's costs and total, and the place-order button.
 */
public class OrderReviewViewFactory implements CartViewFactory {

    private final CheckoutSummaryBuilderProvider summaryBuilderProvider;
    private final javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> orderSummaryBuilderProvider;
    private final Context context;

    public OrderReviewViewFactory(CheckoutSummaryBuilderProvider summaryBuilderProvider,
                                  javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> orderSummaryBuilderProvider,
                                  Context context) {
        this.summaryBuilderProvider = summaryBuilderProvider;
        this.orderSummaryBuilderProvider = orderSummaryBuilderProvider;
        this.context = context;
    }

    @Override
    public CartSummary create(Resource<CartBO> cartBOResource, int index, AddressState tracker,
                              ItemSource navigator, ItemProvider formatter, InstallmentPlanList plans) {
        final CartBO cart = cartBOResource.getData();
        final boolean estimated = cartBOResource.isDowntime();
        final OrderSummaryModule orderSummary = orderSummaryBuilderProvider.get()
                .setCart(cart)
                .setIncludeDelivery(true)
                .setMessage(context.getString(ResourceIds.orderSummaryMessage))
                .addGiftCard(estimated)
                .addPromotions()
                .addDiscount(estimated)
                .addCredit(estimated)
                .addTax(estimated)
                .setExtendedLabels(estimated)
                .build();
        return summaryBuilderProvider.create(cartBOResource)
                .addRemainingCredits()
                .addShippingAddressIfPresent()
                .addShippingMethod(true)
                .addItemsSummary(estimated)
                .addSeparatorLine()
                .addPaddedModule(orderSummary)
                .addCheckoutButton(true)
                .build();
    }
}
