package checkout.errors2;

import apierrors.ApiErrorInfo;

/**
 * Express (PayPal) checkout refused with error 60050: the checkout is cancelled.
 */
public class ProductPricing2 extends ApiErrorException {

    public ProductPricing2(ApiErrorInfo error) {
        super(error);
    }
}
