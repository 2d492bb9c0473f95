/*
 * Unchecked exception with no message or cause; super() leaves both null.
 */
package checkout.errors2;

public class DefaultCheckoutException extends RuntimeException {

    public DefaultCheckoutException() {
        super();
    }
}
