package errorcodes;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The checkout API's bad request with error code 11007.
 */
public class Error11007Exception extends ApiException {

    private Error11007Exception(ApiErrorInfo error) {
        super(error);
    }

    public static Error11007Exception from(ApiErrorInfo error) {
        return new Error11007Exception(error);
    }
}
