package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11005.
 */
public class Error11005Exception extends ApiException {

    private Error11005Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11005Exception from(ApiErrorInfo error) {
        return new Error11005Exception(error);
    }
}
