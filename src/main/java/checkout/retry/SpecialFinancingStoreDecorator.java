package checkout.retry;

import com.evtetra.restapi.SpecialFinancingApi;
import financing.SpecialFinancingStatus;
import io.reactivex.rxjava3.core.Single;

/**
 * Passes every special financing call to the delegate and resubscribes to it on a transient
 * failure (network error or server error), as the retry decorator decides.
 */
public class SpecialFinancingStoreDecorator implements SpecialFinancingApi {

    private final SpecialFinancingApi delegate;
    private final RetryDecorator retryDecorator;

    public SpecialFinancingStoreDecorator(SpecialFinancingApi delegate, RetryDecorator retryDecorator) {
        this.delegate = delegate;
        this.retryDecorator = retryDecorator;
    }

    @Override
    public Single<SpecialFinancingStatus> getPreApprovalStatus(String cartId) {
        return retryDecorator.decorateWithRetry(delegate.getPreApprovalStatus(cartId));
    }
}
