package carterrors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * A cart item update was rejected because its price changed (error code 20007); carries the price
 * that was parsed out of the server message.
 */
public class PriceMismatchException extends ApiException {

    private final double price;

    public PriceMismatchException(double price, ApiErrorInfo error) {
        super(error);
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
