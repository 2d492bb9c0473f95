package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11004.
 */
public class Error11004Exception extends ApiException {

    private Error11004Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11004Exception from(ApiErrorInfo error) {
        return new Error11004Exception(error);
    }
}
