package exceptions;

import apierrors.ApiErrorInfo;
import signin.SignInApiException;

/**
 * The sign-in was refused for the credentials (codes 10001, 10002 and 99999 on a 401).
 */
public class SignInThrottleException extends SignInApiException {

    public SignInThrottleException(ApiErrorInfo errorInfo, int statusCode) {
        super(errorInfo, statusCode);
    }
}
