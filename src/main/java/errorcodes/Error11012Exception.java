package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11012.
 */
public class Error11012Exception extends ApiException {

    private Error11012Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11012Exception from(ApiErrorInfo error) {
        return new Error11012Exception(error);
    }
}
