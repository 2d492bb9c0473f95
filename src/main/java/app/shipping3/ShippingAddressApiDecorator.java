/*
 * Wraps a ShippingAddressApi so that each address call made through it returns the Single produced
 * by the CartErrorHandler instead of the raw one. Each method forwards its arguments unchanged to
 * the inner api in the same order, then passes the resulting Single to handleCartErasedSingle.
 */
package app.shipping3;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.restapi.ShippingAddressApi;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import api.decorators.CartErrorHandler;

/**
 * Decorator for {@link ShippingAddressApi} that passes every call through the {@link CartErrorHandler}.
 */
public class ShippingAddressApiDecorator implements ShippingAddressApi {

    /**
     * The wrapped implementation that performs the actual requests; it is never exposed directly.
     */
    private final ShippingAddressApi api;
    /**
     * Shared by all five methods; its handleCartErasedSingle is applied to every result.
     */
    private final CartErrorHandler responseAdapter;

    public ShippingAddressApiDecorator(CartErrorHandler responseAdapter, ShippingAddressApi api) {
        this.responseAdapter = responseAdapter;
        this.api = api;
    }

    @Override
    public Single<Response<ResponseBody>> editBillingAddress(String cartId, ShippingAddressCommonDTO shippingAddress, boolean isForce) {
        // isForce is forwarded unchanged; this layer adds no checks on any argument, including
        // null ids.
        return responseAdapter.handleCartErasedSingle(api.editBillingAddress(cartId, shippingAddress, isForce));
    }

    @Override
    public Single<Response<ResponseBody>> editShippingAddress(String cartId, String id, ShippingAddressCommonDTO shippingAddress, boolean isForce) {
        return responseAdapter.handleCartErasedSingle(api.editShippingAddress(cartId, id, shippingAddress, isForce));
    }

    @Override
    public Single<Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(String cartId) {
        return responseAdapter.handleCartErasedSingle(api.getShippingAddresses(cartId));
    }

    @Override
    public Single<Response<ResponseBody>> setShippingAddresses(String cartId,  ShippingAddressCommonDTO address, Boolean isDefault) {
        // isDefault is a boxed Boolean and may be null; it is passed through without unboxing.
        return responseAdapter.handleCartErasedSingle(api.setShippingAddresses(cartId, address, isDefault));
    }

    @Override
    public Single<Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(String state, List<PhoneNumber> phoneNumber) {
        return responseAdapter.handleCartErasedSingle(api.updateShippingAddressPhoneNumber(state, phoneNumber));
    }
}
