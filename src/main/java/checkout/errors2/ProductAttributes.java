package checkout.errors2;

/**
 * A speed buy refused until the card's CVV is entered (CVV_ENTRY_REQUIRED alert).
 */
public class ProductAttributes extends PelmeZaCvvRequiredException {
}
