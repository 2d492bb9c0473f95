package payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Whether a customer's payment method is the one the cart already pays with
 * (PaymentMethod.isSamePayment), which checks its row on checkout's payment step
 * (CheckoutService.buildCheckoutResult): the same type, and then the same card, the same data id
 * when neither has a card, or a type that carries no details of its own.
 */
public class PaymentMethodTest {

    private static PaymentMethod method(String type, String cardId, String dataId) {
        PaymentMethod method = new PaymentMethod();
        method.paymentMethodType = type;
        method.creditCardId = cardId;
        method.dataId = dataId;
        return method;
    }

    @Test
    public void aCardIsTheSamePaymentOnlyWithTheSameCardId() {
        assertTrue(method("CreditCard", "card-1", null).isSamePayment(method("CreditCard", "card-1", null)));
        // Once a side has a card id the data id no longer counts, even when it matches.
        assertFalse(method("CreditCard", "card-1", "data-1").isSamePayment(method("CreditCard", "card-2", "data-1")));
        // A card type alone is not enough.
        assertFalse(method("CreditCard", null, null).isSamePayment(method("CreditCard", null, null)));
    }

    @Test
    public void withoutCardsTheDataIdDecides() {
        assertTrue(method("DirectDebit", null, "data-1").isSamePayment(method("DirectDebit", null, "data-1")));
        assertFalse(method("DirectDebit", "card-1", "data-1").isSamePayment(method("DirectDebit", null, "data-1")));
    }

    @Test
    public void cashOnDeliveryMatchesOnItsTypeAlone() {
        assertTrue(method("COD", null, null).isSamePayment(method("COD", null, null)));
        // The type must match first: a check is never the cart's cash on delivery.
        assertFalse(method("COD", null, null).isSamePayment(method("Check", null, null)));
        assertFalse(method("COD", null, null).isSamePayment(null));
    }
}
