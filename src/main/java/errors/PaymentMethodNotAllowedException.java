package errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The payment method may not be used for this cart.
 */
public class PaymentMethodNotAllowedException extends ApiException {

    public PaymentMethodNotAllowedException(ApiErrorInfo error) {
        super(error);
    }
}
