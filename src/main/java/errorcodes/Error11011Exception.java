package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11011.
 */
public class Error11011Exception extends ApiException {

    private Error11011Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11011Exception from(ApiErrorInfo error) {
        return new Error11011Exception(error);
    }
}
