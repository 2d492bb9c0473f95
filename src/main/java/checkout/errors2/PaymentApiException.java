/*
 * ApiException subtype wrapping an ApiErrorInfo with no explicit code.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class PaymentApiException extends ApiException {
    public PaymentApiException(ApiErrorInfo error) {
        super(error);
    }
}
