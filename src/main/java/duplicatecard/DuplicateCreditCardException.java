package duplicatecard;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The credit card being added is already on the account.
 */
public class DuplicateCreditCardException extends ApiException {

    private DuplicateCreditCardException(ApiErrorInfo error) {
        super(error);
    }

    public static DuplicateCreditCardException create(ApiErrorInfo error) {
        return new DuplicateCreditCardException(error);
    }
}
