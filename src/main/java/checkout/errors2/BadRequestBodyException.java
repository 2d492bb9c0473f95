/*
 * ApiException subtype built from an ApiErrorInfo, with or without an explicit code; toString
 * prints only the wrapped error.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class BadRequestBodyException extends ApiException {
    public BadRequestBodyException(ApiErrorInfo error) {
        super(error);
    }

    @Override
    public String toString() {
        return "BadRequestBodyException{error="+error+"}";
    }

    public BadRequestBodyException(ApiErrorInfo error, int code) {
        super(error, code);
    }
}
