package errors;

import java.util.List;

import checkout.errors.PaymentMethodsException;
import payment.PaymentMethod;

/**
 * A 409 from the payment API: the payment methods sent clash with the cart's. Carries the methods
 * that were sent, so the user can pick again.
 */
public class PaymentMethodConflictException extends PaymentMethodsException {

    private PaymentMethodConflictException(List<PaymentMethod> paymentMethods) {
        super(paymentMethods);
    }

    public static PaymentMethodConflictException fromPaymentMethods(List<PaymentMethod> paymentMethods) {
        return new PaymentMethodConflictException(paymentMethods);
    }
}
