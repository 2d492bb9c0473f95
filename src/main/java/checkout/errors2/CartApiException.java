/*
 * ApiException subtype wrapping an ApiErrorInfo with no explicit code.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class CartApiException extends ApiException {
    public CartApiException(ApiErrorInfo error) {
        super(error);
    }
}
