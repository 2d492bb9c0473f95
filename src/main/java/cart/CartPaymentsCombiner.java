package cart;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

import payment.PaymentMethod;
import resource.Resource;

/**
 * Puts the cart's payments beside the account's payment methods: the cart's credit card is taken
 * from the account's list when the list holds the same card.
 */
public class CartPaymentsCombiner {

    public CartPayments combine(Resource<CartBO> cartResource, Resource<List<PaymentMethod>> paymentMethods) {
        CartBO cart = cartResource == null ? null : cartResource.getData();
        PaymentMethod creditCard = cart == null ? null : cart.findFirstCreditCardPayment();
        List<PaymentMethod> methods = paymentMethods == null ? null : paymentMethods.getData();
        if (creditCard != null && creditCard.creditCardId != null && methods != null) {
            for (PaymentMethod method : methods) {
                if (method != null && method.isCreditCard() && creditCard.creditCardId.equals(method.creditCardId)) {
                    creditCard = method;
                    break;
                }
            }
        }
        return new CartPayments(creditCard);
    }

    /** The credit card the cart pays with, or null when it has none. */
    public static final class CartPayments {
        private final PaymentMethod creditCard;

        public CartPayments(PaymentMethod creditCard) {
            this.creditCard = creditCard;
        }

        public PaymentMethod getCreditCard() {
            return creditCard;
        }
    }
}
