package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class ApiErrorException extends ApiException {
    /**
     * Passes both the error info and the numeric code to ApiException.
     */
    public ApiErrorException(ApiErrorInfo error, int code) {
        super(error, code);
    }

    /** The error's own code stands for the status code. */
    public ApiErrorException(ApiErrorInfo error) {
        super(error);
    }
}
