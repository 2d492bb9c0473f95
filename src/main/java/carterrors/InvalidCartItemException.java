package carterrors;

/**
 * The cart API rejected the item of an update as invalid (error code 20001).
 */
public class InvalidCartItemException extends RuntimeException {

    public InvalidCartItemException() {
        super("Invalid cart item");
    }
}
