package checkout.errors2;

/**
 * A checkout step refused because the product has easy pay options; the error handlers track it.
 */
public class EasyPayException extends RuntimeException {

    public EasyPayException(String message) {
        super(message);
    }
}
