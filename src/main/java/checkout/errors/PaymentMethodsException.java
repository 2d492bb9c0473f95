package checkout.errors;

import java.util.List;

import payment.PaymentMethod;

/**
 * The chosen payment method can't be used; carries the payment methods to choose from instead.
 */
public class PaymentMethodsException extends RuntimeException {
    private final List<PaymentMethod> paymentMethods;

    public PaymentMethodsException(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
