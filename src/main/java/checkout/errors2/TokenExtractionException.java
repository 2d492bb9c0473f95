/*
 * Unchecked exception with a fixed message saying no token could be extracted.
 */
package checkout.errors2;

public class TokenExtractionException extends RuntimeException {

    public TokenExtractionException() {
        super("Token can't been extracted from server response");
    }
}
