package checkout.errors2;

/**
 * A speed buy refused because the credit card has expired (CREDIT_CARD_EXPIRED alert).
 */
public class RelatedProduct2 extends PelmeZaExpiredCardException {
}
