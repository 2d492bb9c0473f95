package carterrors;

import apierrors.ApiErrorInfo;
import checkout.errors2.ApiErrorException;

/**
 * The item's price changed on the server (error code 20007); carries the price the server
 * message names.
 */
public class PriceMismatchException extends ApiErrorException {

    private final double price;

    public PriceMismatchException(double price, ApiErrorInfo error) {
        super(error);
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
