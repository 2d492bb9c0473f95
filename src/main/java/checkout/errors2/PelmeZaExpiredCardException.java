/*
 * Unchecked exception whose fixed message reports a speed-buy failure caused by an expired card.
 */
package checkout.errors2;

public class PelmeZaExpiredCardException extends RuntimeException {
    public PelmeZaExpiredCardException() {
        super("Speed Buy Failed due to Expired Credit Card");
    }
}
