package app.checkout.api;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;

import iu0.b_2;
import iu0.q_2;

import java.util.List;

/**
 * Wraps the shipping option API so that both the read and the write are retried through the cart
 * retry policy.
 */
public class RetryingShippingOptionApi implements ShippingOptionApi {

    private final CartRetryPolicy retryPolicy;
    private final ShippingOptionApi delegate;

    public RetryingShippingOptionApi(CartRetryPolicy retryPolicy, ShippingOptionApi delegate) {
        this.retryPolicy = retryPolicy;
        this.delegate = delegate;
    }

    @Override
    public q_2<retrofit2.x_2<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String cartId) {
        return retryPolicy.retrySingle(delegate.getCartShippingOptions(cartId));
    }

    @Override
    public b_2 setCartShippingOptions(String cartId, List<ShippingOptionCommonDTO> shippingOptionDTOs) {
        return retryPolicy.retryCompletable(delegate.setCartShippingOptions(cartId, shippingOptionDTOs));
    }
}
