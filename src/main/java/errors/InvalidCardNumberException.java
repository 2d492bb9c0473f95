package errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The payment API refused the card number.
 */
public class InvalidCardNumberException extends ApiException {

    private InvalidCardNumberException(ApiErrorInfo error) {
        super(error);
    }

    public static InvalidCardNumberException create(ApiErrorInfo error) {
        return new InvalidCardNumberException(error);
    }
}
