package signin;

import apierrors.ApiErrorInfo;

/**
 * A sign-in the server refused: the error it reported and the HTTP status it came with.
 */
public class SignInApiException extends RuntimeException {

    public final ApiErrorInfo errorInfo;
    public final int statusCode;

    public SignInApiException(ApiErrorInfo errorInfo, int statusCode) {
        super(errorInfo.message);
        this.errorInfo = errorInfo;
        this.statusCode = statusCode;
    }
}
