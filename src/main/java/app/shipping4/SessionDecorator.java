/*
 * Wraps a ShippingOptionApi and forwards each call to the delegate. Only the setter's Completable
 * passes through CartErrorHandler's already-submitted handling; the getter returns the delegate's
 * Single untouched.
 */
package app.shipping4;

import api.decorators.CartErrorHandler;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.restapi.ShippingOptionApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;

public class SessionDecorator implements ShippingOptionApi {

    private final CartErrorHandler transformer;
    private final ShippingOptionApi delegate;

    public SessionDecorator(CartErrorHandler transformer, ShippingOptionApi delegate) {
        this.transformer = transformer;
        this.delegate = delegate;
    }

    /**
     * Reads skip the error handler, so any error reaches the caller exactly as the delegate emits
     * it.
     */
    @Override
    public Single<Response<List<ShippingOptionCommonDTO>>> getCartShippingOptions(String cartId) {
        return delegate.getCartShippingOptions(cartId);
    }

    @Override
    public Completable  setCartShippingOptions(String cartId, List<ShippingOptionCommonDTO> shippingOptions) {
        // The setter returns Completable rather than Single, so it goes through
        // handleAlreadySubmittedCompletable.
        return transformer.handleAlreadySubmittedCompletable(delegate.setCartShippingOptions(cartId, shippingOptions));
    }
}
