package accounterror;

/**
 * An error with the customer's account itself (not with the request), which the sign-in error
 * handler answers with the account error dialog.
 */
public class AccountErrorException extends RuntimeException {

    public AccountErrorException(String message) {
        super(message);
    }
}
