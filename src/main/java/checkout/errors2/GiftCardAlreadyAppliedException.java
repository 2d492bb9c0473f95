/*
 * ApiException subtype built only through create(), since the constructor is private; toString
 * wraps the error's own text, which throws on a null error.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class GiftCardAlreadyAppliedException extends ApiException {

    private GiftCardAlreadyAppliedException(ApiErrorInfo error) { super(error); }

    public static GiftCardAlreadyAppliedException create(ApiErrorInfo error) { return new GiftCardAlreadyAppliedException(error); }

    @Override
    public String toString() {
        return "GiftCardAlreadyAppliedException{"+ error.toString() +"}";
    }
}
