package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11013.
 */
public class Error11013Exception extends ApiException {

    private Error11013Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11013Exception from(ApiErrorInfo error) {
        return new Error11013Exception(error);
    }
}
