package errors;

/**
 * The card's CVV token was refused because the card is already in the cart (code 20001).
 */
public class CardAlreadyAddedException extends RuntimeException {
}
