package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11003.
 */
public class Error11003Exception extends ApiException {

    private Error11003Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11003Exception from(ApiErrorInfo error) {
        return new Error11003Exception(error);
    }
}
