/*
 * Unchecked exception whose fixed message reports a speed-buy failure because CVV entry is
 * required.
 */
package checkout.errors2;

public class PelmeZaCvvRequiredException extends RuntimeException {
    public PelmeZaCvvRequiredException() {
        super("Failed to Speed Buy single item: CVV Entry Required");
    }
}
