/*
 * ApiException subtype built only through create(), since the constructor is private; toString
 * wraps the error's own text, which throws on a null error.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class IncorrectGiftCardNumberException extends ApiException {

    private IncorrectGiftCardNumberException(ApiErrorInfo error) { super(error); }

    public static IncorrectGiftCardNumberException create(ApiErrorInfo error) { return new IncorrectGiftCardNumberException(error); }

    @Override
    public String toString() {
        return "IncorrectGiftCardNumberException {"+ error.toString() +"}";
    }
}
