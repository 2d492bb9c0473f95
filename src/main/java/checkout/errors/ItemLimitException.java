package checkout.errors;

import apierrors.ApiErrorInfo;

/**
 * An item's quantity is over the number allowed for it; limit is that number.
 */
public class ItemLimitException extends RuntimeException {

    public final int limit;
    public final ApiErrorInfo apiErrorInfo;

    public ItemLimitException(int limit, ApiErrorInfo apiErrorInfo) {
        this.limit = limit;
        this.apiErrorInfo = apiErrorInfo;
    }
}
