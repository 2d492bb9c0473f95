package checkout.errors;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

/**
 * The payment service refused a card while it was being added.
 */
public class CreditCardException extends ApiException {

    private CreditCardException(ApiErrorInfo error) { super(error); }

    public static CreditCardException create(ApiErrorInfo error) { return new CreditCardException(error); }
}
