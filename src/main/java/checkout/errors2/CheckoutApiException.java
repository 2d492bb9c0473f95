/*
 * ApiException subtype wrapping an ApiErrorInfo through the single-argument superclass
 * constructor.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class CheckoutApiException extends ApiException {
    public CheckoutApiException(ApiErrorInfo error) {
        super(error);
    }
}
