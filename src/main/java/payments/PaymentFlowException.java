package payments;

/**
 * A payment flow (such as Google Pay) ended in an error that the checkout error handler reports.
 */
public class PaymentFlowException extends RuntimeException {
}
