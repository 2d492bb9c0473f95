package checkout.errors2;

/**
 * A speed buy refused for want of a payment method (PAYMENT_METHOD_REQUIRED alert).
 */
public class Product2 extends PelmeZaPaymentMethodRequiredException {
}
