/*
 * ApiException subtype built only through create(), since the constructor is private; toString
 * wraps the error's own text, which throws on a null error.
 */
package checkout.errors2;

import apierrors.ApiErrorInfo;

import exceptions.ApiException;

public class MaximumAmountGiftCardRedeemedException extends ApiException {

    private MaximumAmountGiftCardRedeemedException(ApiErrorInfo error) { super(error); }

    public static MaximumAmountGiftCardRedeemedException create(ApiErrorInfo error) { return new MaximumAmountGiftCardRedeemedException(error); }

    @Override
    public String toString() {
        return "MaximumAmountGiftCardRedeemedException{"+ error.toString() +"}";
    }
}
