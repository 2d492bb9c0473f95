/*
 * Decorates a SpecialFinancingApi so the pre-approval status request is retried once, after a cart
 * reload, when it fails with HTTP 412.
 */
package app.checkout.api;

import com.evtetra.restapi.SpecialFinancingApi;

import io.reactivex.rxjava3.core.Single;

import financing.SpecialFinancingStatus;

public class RetryingSpecialFinancingApi implements SpecialFinancingApi {
    private final CartRetryPolicy retryPolicy;
    private SpecialFinancingApi delegate;

    public RetryingSpecialFinancingApi(CartRetryPolicy retryPolicy, SpecialFinancingApi delegate) {
        this.retryPolicy = retryPolicy;
        this.delegate = delegate;
    }

    @Override
    public Single<SpecialFinancingStatus> getPreApprovalStatus(String cartId) {
        return retryPolicy.retrySingle(delegate.getPreApprovalStatus(cartId));
    }
}
