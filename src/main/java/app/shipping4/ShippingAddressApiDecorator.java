/*
 * Wraps a ShippingAddressApi and forwards each call to the delegate with its arguments unchanged.
 * The Single returned by every write call (billing edit, shipping edit, setting addresses and the
 * phone number update) goes through CartErrorHandler.handleAlreadySubmittedSingle before it
 * reaches the caller. getShippingAddresses is the one call returned as the delegate produced it.
 */
package app.shipping4;

import api.decorators.CartErrorHandler;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.restapi.ShippingAddressApi;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ShippingAddressApiDecorator implements ShippingAddressApi {

    /**
     * Applied to the result of each write call in this class.
     */
    private final CartErrorHandler transformer;
    private final ShippingAddressApi delegate;

    public ShippingAddressApiDecorator(CartErrorHandler transformer, ShippingAddressApi delegate) {
        this.transformer = transformer;
        this.delegate = delegate;
    }


    @Override
    public Single<Response<ResponseBody>> editBillingAddress(String cartId, ShippingAddressCommonDTO address, boolean isReplace) {
        return transformer.handleAlreadySubmittedSingle(delegate.editBillingAddress(cartId, address, isReplace));
    }

    @Override
    public Single<Response<ResponseBody>> editShippingAddress(String cartId, String address, ShippingAddressCommonDTO shippingAddress, boolean isReplace) {
        return transformer.handleAlreadySubmittedSingle(delegate.editShippingAddress(cartId, address, shippingAddress, isReplace));
    }

    /**
     * The read call bypasses the handler, so its errors are not transformed.
     */
    @Override
    public Single<Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(String cartId) {
        return delegate.getShippingAddresses(cartId);
    }

    @Override
    public Single<Response<ResponseBody>> setShippingAddresses(String cartId, ShippingAddressCommonDTO shippingAddresses, Boolean isBillSameAsShip) {
        return transformer.handleAlreadySubmittedSingle(delegate.setShippingAddresses(cartId, shippingAddresses, isBillSameAsShip));
    }

    /**
     * Takes no cart id, unlike the other writes, yet goes through the same handler.
     */
    @Override
    public Single<Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(String address, List<PhoneNumber> params) {
        return transformer.handleAlreadySubmittedSingle(delegate.updateShippingAddressPhoneNumber(address, params));
    }
}
