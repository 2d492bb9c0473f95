package carterrors;

/**
 * The cart API refused the request (HTTP 403).
 */
public class AccessDeniedException extends RuntimeException {

    public AccessDeniedException() {
        super("Access to the cart was denied");
    }
}
