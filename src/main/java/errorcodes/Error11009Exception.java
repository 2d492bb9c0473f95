package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11009.
 */
public class Error11009Exception extends ApiException {

    private Error11009Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11009Exception from(ApiErrorInfo error) {
        return new Error11009Exception(error);
    }
}
