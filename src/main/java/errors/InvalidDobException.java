package errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The card holder's date of birth was refused.
 */
public class InvalidDobException extends ApiException {

    public InvalidDobException(ApiErrorInfo error) {
        super(error);
    }
}
