package errors;

/**
 * A card the payment service refused because it conflicts with the cart's payment; carries the
 * service's text, which the payment screen shows in a dialog as it came.
 */
public class PaymentConflictException extends RuntimeException {
    private final String messageText;

    public PaymentConflictException(String messageText) {
        super(messageText);
        this.messageText = messageText;
    }

    public String getMessageText() {
        return messageText;
    }
}
