/*
 * Declares the Retrofit endpoints for a cart: reading carts, changing items, vouchers, saved
 * items, express and submit calls, inventory reservation and the fiscal code. Each method returns
 * an RxJava 3 Single or Completable, so no request goes out until the caller subscribes. Nearly
 * every call needs a cart identifier as a path argument, so callers must hold one before using the
 * item, voucher or submit endpoints. Methods that wrap their result in Response return every HTTP
 * status as a value. Bare Single and Completable methods end with an HttpException on any non-2xx
 * status.
 */
package com.evtetra.restapi

import com.evtetra.common.model.dto.cart.CartDto
import com.evtetra.common.model.dto.cart.CartItemsDTO
import com.evtetra.common.model.dto.cart.GiftOption
import com.evtetra.common.model.dto.cart.SavedItemsDTO
import com.evtetra.common.model.dto.cart.UserExpressRequestDTO
import com.evtetra.common.model.dto.cart.installment.CartInstallmentPlanDTO
import com.evtetra.common.model.dto.cart.requestbody.CartItem
import com.evtetra.common.model.dto.cart.requestbody.CartItemBody
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO
import com.evtetra.common.model.dto.cart.requestbody.SavedItem
import com.evtetra.common.model.dto.orderreview.SubmitOrderDTO
import com.evtetra.common.model.dto.orderreview.SubmitOrderPostDTO
import com.evtetra.common.model.dto.voucher.CartVoucherDTO
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO
import com.evtetra.models.dto.voucher.ApplyVoucherPostDTO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import inventory.InventoryReservation
import fiscalcode.FiscalCodeData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody
import retrofit2.Response

interface CartApi {
    /**
     * Takes no arguments, so the URL comes only from the shared prefix. A 4xx or 5xx reply arrives
     * as a Response whose isSuccessful is false, not as an error, so the caller must check it.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts")
    fun getNewCart(): Single<Response<CartDto>>

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    fun getCartObservable(@Path("cart_id") cartId: String): Single<Response<CartDto>>

    /**
     * The body comes before the cart id in the argument list, the reverse of most calls here, so
     * check argument order at call sites.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/guest-initiation")
    fun createGuestUser(@Body guestInitiationRequest: GuestInitiationRequestDTO,
        @Path("cart_id") cartId: String): Single<Response<UserCreateResponseDTO>>

    /**
     * This PUT and the POST in addToCartObservable hit the same items/{sku} path, so only the HTTP
     * method tells them apart. The sku segment is filled from parentProductId, and both calls
     * decode a CartItemsDTO inside a Response.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    fun updateCartItemObservable(@Path("cartId") cartId: String,
        @Path("sku") parentProductId: String, @Body cartItem: CartItem?): Single<Response<CartItemsDTO>>

    /**
     * Unlike the PUT above, the CartItem body here is declared non-null.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    fun addToCartObservable(@Path("cartId") cartId: String,
        @Path("sku") parentProductId: String, @Body cartItem: CartItem): Single<Response<CartItemsDTO>>

    //  pelmeZa
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/pelmeza")
    fun pelmeZaSingleItem(
            @Body cartItemBody: CartItemBody,
            @Header("x-device-transaction-id") transactionId: String?): Single<Response<ResponseBody>>

    /**
     * The integer goes to the query string: sku ABC with index 2 gives items/ABC?index=2. The
     * reply is left as an unparsed ResponseBody, which whoever reads it has to close.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    fun deleteFromCartObservable(@Path("cartId") cartId: String,
        @Path("sku") parentProductId: String, @Query("index") index: Int): Single<Response<ResponseBody>>

    /**
     * Each map entry becomes one request header. Retrofit throws if any key or value in the map is
     * null.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/submit")
    fun submitCartObservable(@Path("cartId") cartId: String,
        @Body requestBody: SubmitOrderPostDTO, @HeaderMap headers: Map<String, String>): Single<Response<SubmitOrderDTO>>

    /**
     * This call and startExpressPayPal take the same body and header map. They differ only in the
     * last path segment (express/confirmation here, express there), and both return the raw body.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    fun startExpressGooglePay(@Path("cartId") cartId: String,
        @Body requestBody: UserExpressRequestDTO,
        @HeaderMap headers: Map<String, String>): Single<Response<ResponseBody>>

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express")
    fun startExpressPayPal(@Path("cartId") cartId: String,
        @Body requestBody: UserExpressRequestDTO,
        @HeaderMap headers: Map<String, String>): Single<Response<ResponseBody>>

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/initiate")
    fun initiate(@Path("cartId") cartId: String): Single<Response<ResponseBody>>

    /**
     * Posts to merge/{globalUserId} and returns the resulting CartDto in a Response.
     * associateAnonymousCartToUser below instead PATCHes customer/{globalUserId} and gives only
     * completion.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/merge/{globalUserId}")
    fun mergeGuest(@Path("cartId") cartId: String, @Path("globalUserId") globalUserId: String): Single<Response<CartDto>>

    /**
     * Posts the voucher and decodes one CartVoucherDTO from the reply.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    fun setVoucherForCart(@Path("cartId") cartId: String, @Body applyVoucherPost: ApplyVoucherPostDTO): Single<Response<CartVoucherDTO>>

    /**
     * Returns Completable rather than a Response, so the HTTP status is not visible to the caller here.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers/{voucherName}")
    fun removeVoucherFromCart(@Path("cartId") cartId: String, @Path("voucherName") voucherName: String): Completable

    /**
     * Bare Single: a non-2xx status ends the stream with HttpException, and a success emits the
     * decoded list directly.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    fun getVouchers(@Path("cartId") cartId: String): Single<List<CartVoucherDTO>>

    /**
     * The dropshipCode argument is sent under the query name index, and the sku segment comes from
     * parentSKU.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    fun getCartItemTelsaTiaObservable(@Path("cartId") cartId: String,
        @Path("sku") parentSKU: String, @Query("index") dropshipCode: String): Single<List<GiftOption>>

    /**
     * Bare Single, so HTTP errors arrive through onError rather than as a Response.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/installments")
    fun getCartInstallmentPlan(@Path("cartId") cartId: String): Single<List<CartInstallmentPlanDTO>>

    /**
     * A body-less POST on the cart_id placeholder that decodes an InventoryReservation inside a
     * Response.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/inventory-reservation")
    fun reserveInventory(@Path("cart_id") cartId: String): Single<Response<InventoryReservation>>

    /**
     * page and size are appended as query values, for example page 1 and size 20 give
     * ?page=1&size=20. A non-2xx status errors the Single.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    fun getSavedItems(
        @Path("cartId") cartId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<SavedItemsDTO>

    /**
     * Completable: it completes on a 2xx status, errors otherwise, and discards any reply body.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    fun addSavedItem(@Path("cartId") cartId: String, @Body savedItem: SavedItem): Completable

    /**
     * Removes the saved item whose id fills the final path segment. Completion carries no payload.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    fun deleteSavedItem(@Path("cartId") cartId: String, @Path("id") id: String): Completable

    /**
     * A PATCH with no request body. Callers see only completion or an HttpException.
     */
    @PATCH("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/customer/{globalUserId}")
    fun associateAnonymousCartToUser(
        @Path("cartId") cartId: String,
        @Path("globalUserId") globalUserId: String
    ): Completable

    /**
     * Like createGuestUser, the body comes before the cart id. The reply is returned as an
     * unparsed ResponseBody.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    fun setFiscalCode(@Body request: FiscalCodeData, @Path("cart_id") cartId: String): Single<Response<ResponseBody>>
}
