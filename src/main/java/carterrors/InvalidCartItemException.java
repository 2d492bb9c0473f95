package carterrors;

/**
 * The cart service rejected an updated cart item as invalid (error code 20001).
 */
public class InvalidCartItemException extends RuntimeException {
    public InvalidCartItemException() {
        super("Invalid cart item");
    }
}
