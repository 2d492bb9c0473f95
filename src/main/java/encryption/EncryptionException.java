package encryption;

/**
 * Card data could not be encrypted (bad public key, JSON or cipher failure); the cause is kept.
 */
public class EncryptionException extends Exception {

    public EncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
