package carterrors;

/**
 * The cart service refused access to the cart (HTTP 403), e.g. when merging a guest cart that
 * belongs to someone else.
 */
public class AccessDeniedException extends RuntimeException {
    public AccessDeniedException() {
        super("Access to the cart was denied");
    }
}
