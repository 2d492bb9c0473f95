package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11010.
 */
public class Error11010Exception extends ApiException {

    private Error11010Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11010Exception from(ApiErrorInfo error) {
        return new Error11010Exception(error);
    }
}
