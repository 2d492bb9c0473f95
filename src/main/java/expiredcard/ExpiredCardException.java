package expiredcard;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The payment API refused the card because it has expired.
 */
public class ExpiredCardException extends ApiException {

    private ExpiredCardException(ApiErrorInfo error) {
        super(error);
    }

    public static ExpiredCardException create(ApiErrorInfo error) {
        return new ExpiredCardException(error);
    }
}
