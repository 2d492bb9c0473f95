/*
 * Builds the checkout summary by walking each shipping group of the cart. For every line item in a
 * group it matches a LineItem2 by product number and index, picks its offer and adds it to one
 * shared builder. A bitmask of offer flags is collected across these calls and then encoded into a
 * spacer, after which the selection, submit button and banner modules are appended. Matched
 * LineItem2 entries are removed from the caller's list as they are used. Restoring from module
 * items is delegated to the ModuleRestorer instead.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutSummary;
import app.checkout.modules.CheckoutSummaryBuilder2;
import app.checkout5.FeatureFlags;
import app.converter.ModuleItem;
import app.payment.PaymentOfferMapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;

import renriro.ObvaLorFilter;
import renriro.ObvaLorFlags;

import java.util.Iterator;
import java.util.List;

import logging.Logger2;
import payment.PaymentMethod;
import payment2.LineItem2;
import analytics.AnalyticsTracker;

public class OrderSummaryFactoryImpl implements OrderSummaryFactory {

    private final javax.inject.Provider<CheckoutSummaryBuilder2> builderSupplier;
    private final ModuleRestorer<CheckoutSummary> paymentSupplier;
    private final ObvaLorFlags offerRules;
    private final PaymentOfferMapper shippingRules;
    private final ObvaLorFilter offerSelector;
    private final FeatureFlags featureFlags;
    private final AnalyticsTracker analytics;

    public OrderSummaryFactoryImpl(javax.inject.Provider<CheckoutSummaryBuilder2> builderSupplier,
                                   ModuleRestorer<CheckoutSummary> paymentSupplier,
                                   ObvaLorFlags offerRules,
                                   PaymentOfferMapper shippingRules,
                                   ObvaLorFilter offerSelector,
                                   FeatureFlags featureFlags,
                                   AnalyticsTracker analytics) {
        this.builderSupplier = builderSupplier;
        this.paymentSupplier = paymentSupplier;
        this.offerRules = offerRules;
        this.shippingRules = shippingRules;
        this.offerSelector = offerSelector;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
    }

    @Override
    public CheckoutSummary create(List<PaymentMethod> methods,
                                  List<LineItem2> items,
                                  CartBO cart,
                                  Boolean autoSubmit,
                                  boolean reviewMode) {

        // Each applyOffers call returns the updated mask, which is fed into the next call, so
        // flags build up across every shipping group.
        int offerMask = 0;
        CheckoutSummaryBuilder2 builder = builderSupplier.get();
        Iterator<ShippingBO> it = cart.shippingBOList.iterator();
        while (it.hasNext()) {
            ShippingBO shipping = it.next();
            List<LineItemBO> shipments = cart.getLineItemsByShippingName(shipping.shippingName);
            for (int i = 0; i < shipments.size(); i++) {
                LineItemBO item = shipments.get(i);
                // Copied into an effectively final local because the lambda cannot capture the
                // changing loop variable.
                int index = i;
                // Deferred so that the shipping group is added only when applyOffers decides the
                // item is shown, and just before that item.
                ShippingAction action = () -> handleShipment(builder, shipping, shipments, index);
                // autoSubmit is unboxed at this call, so it must be non-null whenever the cart has
                // line items.
                offerMask = applyOffers(methods, items, builder, cart, item, offerMask, autoSubmit, action);
            }
        }
        analytics.track();
        // The spacer comes after the loop because it needs the final mask.
        builder.addSpacer(offerRules.encode(offerMask));
        if (featureFlags.isEnabled()) {
            builder.setPreview(cart.hasPaymentMethodZ());
        }
        builder.setReviewMode(reviewMode);
        return builder.addSelection().addSubmitButton().addBanner().build();
    }

    private int applyOffers(List<PaymentMethod> methods,
                            List<LineItem2> items,
                            CheckoutSummaryBuilder2 builder,
                            CartBO cart,
                            LineItemBO bo,
                            int offerMask,
                            boolean autoSubmit,
                            ShippingAction action) {

        // Flags are gathered from the whole list only while the mask lacks the flag that
        // offerRules checks; once that flag is set, later calls skip this loop.
        if (ReferenceCheckerHelper.isNonEmptyCollection(items) && !offerRules.hasFlag(offerMask)) {
            for (LineItem2 item : items) {
                offerMask |= offerRules.flagsOf(item.renriRo);
            }
        }
        PaymentOfferMapper.PaymentOffer offer = shippingRules.toPaymentOffer(cart, bo.getProductNumber(), bo.getIndex());
        // The SKU match ignores case but the index must be equal; the first hit wins, and null is
        // returned if nothing matches.
        LineItem2 temp = SearchUtils.findFirstOrDefault(it ->
                        it.sku.equalsIgnoreCase(bo.getProductNumber()) && it.index == bo.getIndex(),
                items, null);
        // With no match the item is skipped entirely: no shipping group, no line item, and the
        // mask comes back unchanged.
        if (ReferenceCheckerHelper.isNull(temp)) {
            Logger2.warn("Filtered payment offers should not be empty");
            return offerMask;
        }
        LineItem2 item = offerSelector.filterRenriRo(methods, temp);
        // Mutates the caller's list, so later searches and flag loops within this create call see
        // fewer entries.
        items.remove(item);
        // Items with zero or one offer are still matched and removed, but nothing is added to the
        // builder for them.
        if (hasMultipleItems(item)) {
            action.run();
            builder.addLineItem(bo, item, offer.getCode(), offer.getType(), autoSubmit);
        }
        return offerMask;
    }

    /**
     * Case-sensitive match against three fixed names; null yields false.
     */
    private boolean isValidDeliveryType(String type) {
        return ReferenceCheckerHelper.isNotNull(type) && ("AdvancedOrder".equals(type) || "Waitlist".equals(type) || "IxnoTor".equals(type));
    }

    private void handleShipment(CheckoutSummaryBuilder2 builder, ShippingBO shipping, List<LineItemBO> shipments, int i) {
        applyShippingGroup(builder, shipping, shipments, i);
    }

    private boolean hasMultipleItems(LineItem2 it) {
        return it.renriRo.size() > 1;
    }

    @Override
    public CheckoutSummary createForShipments(List<ModuleItem> moduleItems) {
        return paymentSupplier.restore(moduleItems);
    }

    /**
     * Adds a numbered shipping section only for a recognised delivery type that has line items;
     * anything else falls back to the group name as plain text.
     */
    void applyShippingGroup(CheckoutSummaryBuilder2 builder, ShippingBO item, List<LineItemBO> bos, int index) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(bos) && isValidDeliveryType(item.shippingName)) {
            // The position is 1-based: the first line item of a group, index 0, is passed as 1.
            builder.addShipping(item, index + 1);
        } else {
            builder.addText(item.shippingName);
        }
    }

    /**
     * Captures the builder, the shipping group, its line items and the item index, so applyOffers
     * can add the group without knowing about shipping groups.
     */
    interface ShippingAction {
        /**
         * Adds the shipping group of the current line item; invoked only for line items
         * with more than one offer.
         */
        void run();
    }
}
