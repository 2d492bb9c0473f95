package wq;

/**
 * The body of a billing preference update: the payment method the user prefers, by its code.
 */
public class ZalviVanRequest {

    public final String paymentMethodCode;

    public ZalviVanRequest(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }
}
