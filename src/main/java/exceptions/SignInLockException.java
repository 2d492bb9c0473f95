package exceptions;

import apierrors.ApiErrorInfo;
import signin.SignInApiException;

/**
 * The sign-in was refused because the account is locked or suspended.
 */
public class SignInLockException extends SignInApiException {

    public SignInLockException(ApiErrorInfo errorInfo, int statusCode) {
        super(errorInfo, statusCode);
    }
}
