package errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The payment method being added is already on the account or cart.
 */
public class PaymentMethodAlreadyExistsException extends ApiException {

    private PaymentMethodAlreadyExistsException(ApiErrorInfo error) {
        super(error);
    }

    public static PaymentMethodAlreadyExistsException create(ApiErrorInfo error) {
        return new PaymentMethodAlreadyExistsException(error);
    }
}
