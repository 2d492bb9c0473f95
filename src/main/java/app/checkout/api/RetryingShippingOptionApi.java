/*
 * Decorates a ShippingOptionApi so both calls get CartRetryPolicy's single retry after an HTTP
 * 412, with the cart reloaded first.
 */
package app.checkout.api;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class RetryingShippingOptionApi implements ShippingOptionApi {

    private final CartRetryPolicy retryPolicy;
    private final ShippingOptionApi delegate;

    public RetryingShippingOptionApi(CartRetryPolicy retryPolicy, ShippingOptionApi delegate) {
        this.retryPolicy = retryPolicy;
        this.delegate = delegate;
    }

    @Override
    public Single<retrofit2.Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String cartId) {
        return retryPolicy.retrySingle(delegate.getCartShippingOptions(cartId));
    }

    @Override
    public Completable setCartShippingOptions(String cartId, List<ShippingOptionCommonDTO> shippingOptionDTOs) {
        // The Completable setter goes through retryCompletable, while the Single getter uses
        // retrySingle.
        return retryPolicy.retryCompletable(delegate.setCartShippingOptions(cartId, shippingOptionDTOs));
    }
}
