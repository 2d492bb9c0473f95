package app.shipping4;

import api.decorators.CartErrorHandler;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;

import iu0.b_2;
import iu0.q_2;

import java.util.List;

import retrofit2.Response;

/**
 * Same pattern for shipping options: only the write call is wrapped, and the read passes straight
 * through.
 */
public class SessionDecorator implements ShippingOptionApi {

    private final CartErrorHandler transformer;
    private final ShippingOptionApi delegate;

    public SessionDecorator(CartErrorHandler transformer, ShippingOptionApi delegate) {
        this.transformer = transformer;
        this.delegate = delegate;
    }

    @Override
    public q_2<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String cartId) {
        return delegate.getCartShippingOptions(cartId);
    }

    @Override
    public b_2  setCartShippingOptions(String cartId, List<ShippingOptionCommonDTO> shippingOptions) {
        // The setter returns b_2 rather than q_2, so it goes through
        // handleAlreadySubmittedCompletable.
        return transformer.handleAlreadySubmittedCompletable(delegate.setCartShippingOptions(cartId, shippingOptions));
    }
}
