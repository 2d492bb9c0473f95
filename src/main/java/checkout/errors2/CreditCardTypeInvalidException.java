/*
 * ApiException subtype built only through create(), since the constructor is private.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class CreditCardTypeInvalidException extends ApiException {

    private CreditCardTypeInvalidException(ApiErrorInfo error) { super(error); }

    public static CreditCardTypeInvalidException create(ApiErrorInfo error) { return new CreditCardTypeInvalidException(error); }

    @Override
    public String toString() {
        // Log output uses the label CreditCardTypeIsInvalidException, not the class name.
        return "CreditCardTypeIsInvalidException{"+ error.toString() +"}";
    }
}
