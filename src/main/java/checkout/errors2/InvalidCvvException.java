/*
 * Unchecked exception with a fixed message about an invalid CVV code.
 */
package checkout.errors2;

public class InvalidCvvException extends RuntimeException {
    public InvalidCvvException() {
        super("Entered CVV code is not valid");
    }
}
