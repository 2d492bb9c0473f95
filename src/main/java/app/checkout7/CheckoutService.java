package app.checkout7;

import app.fenvelin.factory.PayPalBO;
import app.paypal.PayPalEvent;

import googlepay.GooglePayRequest;

import io.reactivex.rxjava3.core.Single;

import app.checkout.modules.CheckoutResult;
import app.checkout.payment.CardTypeMapper;
import app.converter.ModuleItem;
import checkout.modules.AddButtonModel;
import checkout.modules.PaypalButtonModel;
import com.evtetra.models.bo.checkout.CartBO;
import googlepay2.CreditCardPayment;
import googlepay2.EmailPayment;
import payment.PaymentMethod;
import resource.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Submits an express checkout with a wallet payment.
 */
public interface CheckoutService {

    Single<PayPalEvent> submitPayPal(PayPalBO payPalBO);

    Single<PayPalEvent> submitGooglePay(GooglePayRequest request);

    /**
     * The payment step's modules from the customer's payment methods: one selectable row per
     * method in the list's order (PayPal under its e-mail, a card under its type's icon, its type and number; a gift card's
     * credit none), checked
     * when the cart already pays with it, then the PayPal button, the add-gift-card button and the
     * add-card button (AddButtonModel under CheckoutResult.ADD_GIFT_CARD and ADD_CARD). No list
     * gives the buttons alone.
     */
    default CheckoutResult buildCheckoutResult(Resource<List<PaymentMethod>> paymentMethods, Resource<CartBO> cart, boolean refreshItems) {
        List<PaymentMethod> methods = paymentMethods.getData() != null ? paymentMethods.getData() : Collections.emptyList();
        List<PaymentMethod> cartPayments = cart.getData() != null ? cart.getData().getPaymentMethods() : Collections.emptyList();
        CardTypeMapper cardTypes = new CardTypeMapper();
        List<ModuleItem> modules = new ArrayList<>();
        for (int i = 0; i < methods.size(); i++) {
            PaymentMethod method = methods.get(i);
            PaymentMethod onCart = null;
            for (PaymentMethod cartPayment : cartPayments) {
                onCart = method.isSamePayment(cartPayment) ? cartPayment : onCart;
            }
            boolean inCart = onCart != null;
            if (method.isCredit()) {
                // A gift card's credit is no card: the gift card tab and the review show it, so it gets no row here.
                continue;
            }
            if (method.isPayPal()) {
                modules.add(new EmailPayment(i, method.payPalEmail, method.creditCardHolder, inCart, i));
            } else {
                int icon = cardTypes.mapCardType(method.isDirectDebit() ? method.paymentMethodType : method.creditCardTypeCode);
                // The row's title is the card as the review names it, its type and number (no converter sets a label).
                String label = method.creditCardLabel != null ? method.creditCardLabel : method.creditCardType + " " + method.creditCardNumberLastFourDigits;
                // The card that pays the cart shows its installments: the plan chosen (the installment's value, as the
                // installments screen lists it) as the row's second line (CreditCardModulePresenter's setupOfferText), and
                // the link to the installments screen (setupOfferBadge); another saved card shows neither.
                String plan = inCart && onCart.creditCardInstallment != null ? onCart.creditCardInstallment.getValue() : null;
                modules.add(new CreditCardPayment(i, icon, label, method.creditCardHolder,
                        plan, inCart, false, i, inCart));
            }
        }
        modules.add(new PaypalButtonModel(modules.size()));
        modules.add(new AddButtonModel("Add gift card", CheckoutResult.ADD_GIFT_CARD));
        modules.add(new AddButtonModel("Add credit card", CheckoutResult.ADD_CARD));
        return new CheckoutResult(modules, methods);
    }
}
