package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11017.
 */
public class Error11017Exception extends ApiException {

    private Error11017Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11017Exception from(ApiErrorInfo error) {
        return new Error11017Exception(error);
    }
}
