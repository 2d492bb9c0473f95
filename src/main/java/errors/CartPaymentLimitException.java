package errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The cart already holds as many payment methods of this kind as it may.
 */
public class CartPaymentLimitException extends ApiException {

    private CartPaymentLimitException(ApiErrorInfo error) {
        super(error);
    }

    public static CartPaymentLimitException create(ApiErrorInfo error) {
        return new CartPaymentLimitException(error);
    }
}
