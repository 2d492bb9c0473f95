package checkout.errors2;

import apierrors.ApiErrorInfo;

/**
 * A checkout request the API refused, with the error it reported and the HTTP status code.
 */
public class CheckoutException extends ApiErrorException {

    public CheckoutException(ApiErrorInfo error, int code) {
        super(error, code);
    }

    public CheckoutException(ApiErrorInfo error) {
        super(error);
    }
}
