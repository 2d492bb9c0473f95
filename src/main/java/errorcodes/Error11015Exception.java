package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11015.
 */
public class Error11015Exception extends ApiException {

    private Error11015Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11015Exception from(ApiErrorInfo error) {
        return new Error11015Exception(error);
    }
}
