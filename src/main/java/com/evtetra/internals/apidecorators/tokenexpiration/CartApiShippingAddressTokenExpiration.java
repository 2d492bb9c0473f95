/*
 * Decorates a ShippingAddressApi for billing and shipping address calls. Each method forwards its
 * arguments unchanged to the delegate and returns the delegate's Single after passing it through
 * the TokenExpirationDecorator's wrap. No state is kept besides the two references supplied to the
 * constructor.
 */
package com.evtetra.internals.apidecorators.tokenexpiration;

import app.cart.network.TokenExpirationDecorator;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.restapi.ShippingAddressApi;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import okhttp3.ResponseBody;

public class CartApiShippingAddressTokenExpiration implements ShippingAddressApi {

    private final ShippingAddressApi shippingAddressApi;
    private final TokenExpirationDecorator tokenExpirationHandler;

    /**
     * There are no null checks, so both references must be non-null before any method is called.
     */
    public CartApiShippingAddressTokenExpiration(ShippingAddressApi shippingAddressApi, TokenExpirationDecorator tokenExpirationHandler) {
        this.shippingAddressApi = shippingAddressApi;
        this.tokenExpirationHandler = tokenExpirationHandler;
    }

    @Override
    public Single<Response<ResponseBody>> editBillingAddress(String paymentMethodUserId, ShippingAddressCommonDTO shippingAddressDto, boolean updateDefaultAddress) {
        // The billing-address edit goes through the shipping-address delegate, and the update flag
        // is forwarded as a primitive boolean.
        return tokenExpirationHandler.wrap(shippingAddressApi.editBillingAddress(paymentMethodUserId, shippingAddressDto, updateDefaultAddress));
    }

    @Override
    @Headers("Content-Type:application/json")
    @PUT("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}/shippingAddress/{id}")
    public Single<Response<ResponseBody>> editShippingAddress(String guestUserID, String shippingAddressId, ShippingAddressCommonDTO shippingAddressDto, boolean updateDefaultAddress) {
        // Arguments reach the delegate in the order user id, address id, address body, then the
        // flag, matching this method's own parameters.
        return tokenExpirationHandler.wrap(shippingAddressApi.editShippingAddress(guestUserID, shippingAddressId, shippingAddressDto,updateDefaultAddress));
    }

    @Override
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingAddress")
    @Headers("Content-Type:application/json")
    public Single<Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(String cartId) {
        return tokenExpirationHandler.wrap(shippingAddressApi.getShippingAddresses(cartId));
    }

    @Override
    @Headers("Content-Type:application/json")
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingAddress")
    public Single<Response<ResponseBody>> setShippingAddresses(String cartId, ShippingAddressCommonDTO shippingAddressJson, Boolean updateDefaultAddress) {
        // Unlike the edit methods, updateDefaultAddress is a boxed Boolean here, so a null can be
        // passed and reaches the delegate unchanged.
        return tokenExpirationHandler.wrap(shippingAddressApi.setShippingAddresses(cartId, shippingAddressJson, updateDefaultAddress));
    }

    @Override
    public Single<Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(String shippingAddressId, List<PhoneNumber> phoneNumbers) {
        // Only the address id and the phone list are sent, and the Single's body is a single
        // address object rather than a list.
        return tokenExpirationHandler.wrap(shippingAddressApi.updateShippingAddressPhoneNumber(shippingAddressId, phoneNumbers));
    }
}
