package errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The payment API refused the card because its type is not accepted.
 */
public class CardNotSupportedException extends ApiException {

    private CardNotSupportedException(ApiErrorInfo error) {
        super(error);
    }

    public static CardNotSupportedException create(ApiErrorInfo error) {
        return new CardNotSupportedException(error);
    }
}
