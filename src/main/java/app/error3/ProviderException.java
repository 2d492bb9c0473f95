/*
 * Unchecked exception that keeps a message and the underlying cause.
 */
package app.error3;

public class ProviderException extends RuntimeException {

    public ProviderException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
