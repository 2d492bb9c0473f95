/*
 * ApiException subtype built only through create(), since the constructor is private; toString
 * places the error's own text inside the class name.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class CreditCardAppliedToMoreThanFourAccountsException extends ApiException {

    private CreditCardAppliedToMoreThanFourAccountsException(ApiErrorInfo error) { super(error); }

    public static CreditCardAppliedToMoreThanFourAccountsException create(ApiErrorInfo error) { return new CreditCardAppliedToMoreThanFourAccountsException(error); }

    @Override
    public String toString() {
        // error.toString() is called directly, so a null error throws NullPointerException here.
        return "CreditCardAppliedToMoreThanFourAccountsException{"+ error.toString() +"}";
    }
}
