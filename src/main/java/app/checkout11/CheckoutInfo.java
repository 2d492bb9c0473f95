package app.checkout11;

import payment.PaymentMethod;

/**
 * Posted on the bus when the order review's payment method module is clicked
 * (app.orderreview.presenters.PaymentMethodPresenter); carries the clicked method, whose editing
 * the order review mediator opens.
 */
public class CheckoutInfo {

    private final PaymentMethod paymentMethod;

    public CheckoutInfo(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
