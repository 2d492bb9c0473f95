/*
 * Wraps a ShippingOptionApi so that setting cart shipping options goes through the
 * CartErrorHandler's Completable handling, while reading them goes straight to the inner api.
 */
package app.shipping3;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;

import api.decorators.CartErrorHandler;

/**
 * Decorator for {@link ShippingOptionApi}; the shipping option update is passed through the {@link CartErrorHandler}.
 */
public class ShippingOptionApiDecorator implements ShippingOptionApi {

    private final ShippingOptionApi api;
    private final CartErrorHandler responseAdapter;

    public ShippingOptionApiDecorator(CartErrorHandler responseAdapter, ShippingOptionApi api) {
        this.responseAdapter = responseAdapter;
        this.api = api;
    }

    @Override
    public Single<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String cartId) {
        // Returns the inner Single unchanged; no handler is applied to this call.
        return api.getCartShippingOptions(cartId);
    }

    @Override
    public Completable setCartShippingOptions(String cartId, List<ShippingOptionCommonDTO> shippingOption) {
        // handleCartErasedCompletable receives the inner Completable, which is built with the
        // given cart id and option list.
        return responseAdapter.handleCartErasedCompletable(api.setCartShippingOptions(cartId, shippingOption));
    }
}
