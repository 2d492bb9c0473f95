package exceptions;

import apierrors.ApiErrorInfo;

/**
 * Base of the checkout API errors: the error the API reported and the HTTP status code it came
 * with (the error's own code when none is given).
 */
public class ApiException extends RuntimeException {

    protected final ApiErrorInfo error;
    protected final int code;

    public ApiException(ApiErrorInfo error) {
        this(error, error != null ? error.code : 0);
    }

    public ApiException(ApiErrorInfo error, int code) {
        super(error != null ? error.message : null);
        this.error = error;
        this.code = code;
    }

    public ApiErrorInfo getError() {
        return error;
    }

    public int getCode() {
        return code;
    }
}
