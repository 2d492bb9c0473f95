/*
 * Wraps a ShippingOptionApi so that both shipping-option calls first pass the token expiry check
 * in TokenExpirationDecorator and then get its handling that turns a 401 into a logout. The
 * delegate's stream is built at once, but it is subscribed only if the check finds the token still
 * valid.
 */
package app.cart.network;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;

public class RetryPolicyDecorator implements ShippingOptionApi {
    private final ShippingOptionApi delegate;
    private final TokenExpirationDecorator handler;

    public RetryPolicyDecorator(ShippingOptionApi delegate, TokenExpirationDecorator handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public Single<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String cartId) {
        return handler.guardSingle(this.delegate.getCartShippingOptions(cartId));
    }

    @Override
    public Completable setCartShippingOptions(String cartId, List<ShippingOptionCommonDTO> shippingOptions) {
        return handler.guardCompletable(this.delegate.setCartShippingOptions(cartId, shippingOptions));
    }
}
