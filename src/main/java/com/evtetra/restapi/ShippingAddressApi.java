/*
 * Retrofit calls that read and write a cart's shipping address, edit a saved address on the user
 * profile, post the deprecated billing address, and change the phone numbers on the cart address.
 * Each address write takes a flag that overrides address standardization and is sent as a query
 * parameter.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ShippingAddressApi {
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingAddress")
    Single<Response<List<ShippingAddressCommonDTO>>> getShippingAddresses(@Path("cartId") String cartId);

    /**
     * overrideAddressStandardization is a boxed Boolean here, so null leaves the parameter off.
     * The other address methods use a primitive that is always sent.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingAddress")
    Single<Response<ResponseBody>> setShippingAddresses(@Path("cartId") String cartId, @Body ShippingAddressCommonDTO shippingAddress,
                                             @Query("overrideAddressStandardization") Boolean overrideAddressStandardization);

    /**
     * Edits the user's stored address by its id rather than the address on a cart.
     */
    @PUT("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}/shippingAddress/{id}")
    Single<Response<ResponseBody>> editShippingAddress(@Path("global-user-id") String globalUserId, @Path("id") String shippingAddressId,
                                                       @Body ShippingAddressCommonDTO shippingAddress,
                                                       @Query("overrideAddressStandardization") boolean overrideAddressStandardization);

    /**
     * Posts a ShippingAddressCommonDTO to the cart's billing-address path, reusing the shipping
     * address type.
     */
    @Deprecated
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/billingAddress")
    Single<Response<ResponseBody>> editBillingAddress(@Path("cartId") String cartId, @Body ShippingAddressCommonDTO billingAddress,
                                            @Query("overrideAddressStandardization") boolean overrideAddressStandardization);

    /**
     * The whole phone number list is sent, and the updated cart address comes back.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/shippingAddress/phoneNumber")
    Single<Response<ShippingAddressCommonDTO>> updateShippingAddressPhoneNumber(@Path("cartId") String cartId, @Body List<PhoneNumber> phoneNumber);

}
