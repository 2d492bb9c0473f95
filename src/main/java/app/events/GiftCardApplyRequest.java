package app.events;

/**
 * Posted on the event bus when a gift card is to be applied: the id of the payment-method module
 * it was entered in, with the card number and PIN as entered.
 */
public class GiftCardApplyRequest {
    public final int id;
    public final String cardNumber;
    public final String pin;

    private GiftCardApplyRequest(int id, String cardNumber, String pin) {
        this.id = id;
        this.cardNumber = cardNumber;
        this.pin = pin;
    }

    public static GiftCardApplyRequest create(int id, String cardNumber, String pin) {
        return new GiftCardApplyRequest(id, cardNumber, pin);
    }
}
