package events;

/**
 * Posted on the event bus when the shopper applies a gift card: the number and security code as
 * entered, and the position of the gift card module they were entered in.
 */
public final class GiftCardApplyEvent {
    public final int position;
    public final String cardNumber;
    public final String cardPin;

    private GiftCardApplyEvent(int position, String cardNumber, String cardPin) {
        this.position = position;
        this.cardNumber = cardNumber;
        this.cardPin = cardPin;
    }

    public static GiftCardApplyEvent create(int position, String cardNumber, String cardPin) {
        return new GiftCardApplyEvent(position, cardNumber, cardPin);
    }
}
