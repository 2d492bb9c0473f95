package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11014.
 */
public class Error11014Exception extends ApiException {

    private Error11014Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11014Exception from(ApiErrorInfo error) {
        return new Error11014Exception(error);
    }
}
