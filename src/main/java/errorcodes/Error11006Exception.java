package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11006.
 */
public class Error11006Exception extends ApiException {

    private Error11006Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11006Exception from(ApiErrorInfo error) {
        return new Error11006Exception(error);
    }
}
