package checkout.retry;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import retrofit2.Response;

/**
 * Passes every shipping option call to the delegate and resubscribes to it on a transient failure
 * (network error or server error), as the retry decorator decides.
 */
public class StoreDecorator implements ShippingOptionApi {

    private final ShippingOptionApi delegate;
    private final RetryDecorator retryDecorator;

    public StoreDecorator(ShippingOptionApi delegate, RetryDecorator retryDecorator) {
        this.delegate = delegate;
        this.retryDecorator = retryDecorator;
    }

    @Override
    public Single<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String cartId) {
        return retryDecorator.decorateWithRetry(delegate.getCartShippingOptions(cartId));
    }

    @Override
    public Completable setCartShippingOptions(String cartId, List<ShippingOptionCommonDTO> body) {
        return retryDecorator.decorateWithRetry(delegate.setCartShippingOptions(cartId, body));
    }
}
