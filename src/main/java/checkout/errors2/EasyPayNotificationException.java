package checkout.errors2;

/**
 * A speed buy refused because the product has easy pay options (EASY_PAY_NOTIFICATION alert).
 */
public class EasyPayNotificationException extends PelmeZaEasyPayException {
}
