package checkout.errors2;

import apierrors.ApiErrorInfo;

/**
 * Express (PayPal) checkout refused with any other 400 error: treated as the user's cancel.
 */
public class RefinementValueEvent extends ApiErrorException {

    public RefinementValueEvent(ApiErrorInfo error) {
        super(error);
    }
}
