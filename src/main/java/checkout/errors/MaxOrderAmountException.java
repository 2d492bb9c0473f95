package checkout.errors;

import apierrors.ApiErrorInfo;

/**
 * The order's net total is over the amount allowed for one order; maxAmount is that amount.
 */
public class MaxOrderAmountException extends RuntimeException {

    public final double maxAmount;
    public final ApiErrorInfo apiErrorInfo;

    public MaxOrderAmountException(double maxAmount, ApiErrorInfo apiErrorInfo) {
        this.maxAmount = maxAmount;
        this.apiErrorInfo = apiErrorInfo;
    }
}
