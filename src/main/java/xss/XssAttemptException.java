package xss;

/**
 * Thrown by XssValidator for a url that carries script or markup.
 */
public class XssAttemptException extends Exception {

    public XssAttemptException(String message) {
        super(message);
    }
}
