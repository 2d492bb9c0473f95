/*
 * Retrofit declarations for user-account endpoints, each returning an RxJava Single that performs
 * the request when subscribed. Most calls return the full Response so callers can inspect status
 * codes and raw bodies. getUser instead emits only the parsed body.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneCustomerDataValidationDTO;
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface YourInformationApi {

    /**
     * Creates a full user under a known global id. The query flag is a nullable Boolean, and
     * Retrofit leaves a null query value out of the URL.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}")
    Single<Response<ResponseBody>> createFullUser(@Path(value = "global-user-id") String globalUserId,
                                                  @Body UserRegistrationDTO userRegistrationDTO,
                                                  @Query("overrideAddressStandardization") Boolean overrideAddressStandardization);

    /**
     * Overloads the createUser name with the POST below. This PUT variant targets the ivr path,
     * takes no query flag and parses the body as UserCreateResponseDTO.
     */
    @PUT("api/sales/presentation/{version_template}/{country_code_template}/users/ivr")
    Single<Response<UserCreateResponseDTO>> createUser(@Body UserRegistrationDTO userRegistrationDTO);

    @POST("api/sales/presentation/{version_template}/{country_code_template}/users")
    Single<Response<ResponseBody>> createUser(@Body UserRegistrationDTO userRegistrationDTO,
                                              @Query("overrideAddressStandardization") Boolean overrideAddressStandardization);

    /**
     * Because the return type is not wrapped in Response, a non-2xx reply reaches the subscriber
     * as an error instead of a value.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}")
    Single<UserCreateResponseDTO> getUser(@Path(value = "global-user-id") String globalUserId);

    /**
     * The flag is a primitive boolean here, so unlike the Boolean parameters above it is always
     * sent.
     */
    @POST("api/sales/presentation/{version_template}/{country_code_template}/users/{global-user-id}/shippingAddress")
    Single<Response<ResponseBody>> setShippingAddressesForUser(@Path("global-user-id") String globalUserId, @Body ShippingAddressCommonDTO shippingAddress, @Query("overrideAddressStandardization") boolean overrideAddressStandardization);

    @POST("api/sales/presentation/{version_template}/{country_code_template}/ivr/users/validation")
    Single<Response<UserCreateResponseDTO>> validatePhoneUserUserAccount(@Body PhoneCustomerDataValidationDTO customerData);
}
