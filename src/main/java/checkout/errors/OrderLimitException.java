package checkout.errors;

import apierrors.ApiErrorInfo;

/**
 * The customer has reached the number of orders allowed.
 */
public class OrderLimitException extends RuntimeException {

    public final ApiErrorInfo apiErrorInfo;

    public OrderLimitException(ApiErrorInfo apiErrorInfo) {
        this.apiErrorInfo = apiErrorInfo;
    }
}
