package errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The chosen card installment plan is not valid for this cart.
 */
public class InvalidInstallmentException extends ApiException {

    public InvalidInstallmentException(ApiErrorInfo error) {
        super(error);
    }
}
