package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11018.
 */
public class Error11018Exception extends ApiException {

    private Error11018Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11018Exception from(ApiErrorInfo error) {
        return new Error11018Exception(error);
    }
}
