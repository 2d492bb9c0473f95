/*
 * Declares building a CheckoutSummary from payment methods, line items, a cart, and submit and
 * review flags, or restoring one from saved module items.
 */
package app.injection;

import app.checkout.modules.CheckoutSummary;
import app.converter.ModuleItem;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

import payment2.LineItem2;
import payment.PaymentMethod;

public interface OrderSummaryFactory {
    CheckoutSummary create(List<PaymentMethod> paymentMethods, List<LineItem2> list, CartBO bo, Boolean autoSubmit, boolean reviewMode);

    CheckoutSummary createForShipments(List<ModuleItem> moduleItems);
}
