/*
 * Wraps another CartApi and returns its Singles and Completables to callers. Every override except
 * startExpressPayPal passes its arguments to the delegate in the same order and returns the
 * delegate's result untouched. Nothing is retried, mapped or caught along the way.
 * startExpressPayPal instead passes the delegate's Single through
 * memberNumberExtractor.trackResponses before returning it. Apart from the two constructor
 * references the class holds no state, so it enforces no order of calls.
 */
package com.evtetra.internals.apidecorators.analytics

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
import com.evtetra.restapi.CartApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import inventory.InventoryReservation
import fiscalcode.FiscalCodeData
import okhttp3.ResponseBody
import retrofit2.Response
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

/***
 * Class that is responsible of parsing the member number
 * from the headers of the express PayPal response, all other calls are passed to the delegate
 */

class CartApiAnalyticsDecorator (
    private val delegate: CartApi,
    private val memberNumberExtractor: AnalyticsMemberNumberDecorator
): CartApi {
    /**
     * Pure pass-through. The delegate's Completable is returned as-is, so this class never sees the
     * outcome of adding a saved item.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun addSavedItem(@Path("cartId") cartId: String, @Body savedItem: SavedItem): Completable {
        return delegate.addSavedItem(cartId, savedItem)
    }

    /**
     * The route annotation is carried on the override, but this method builds no request itself.
     * Only the delegate call below does any work.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun addToCartObservable(@Path("cartId") cartId: String, @Path("sku") sku: String, @Body cartItem: CartItem): Single<Response<CartItemsDTO>> {
        // Whatever the delegate's Single emits, a Response or an error, reaches the caller
        // unchanged. No status code is inspected here.
        return delegate.addToCartObservable(cartId, sku, cartItem)
    }

    @PATCH("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/customer/{globalUserId}")
    override fun associateAnonymousCartToUser(@Path("cartId") cartId: String, @Path("globalUserId") globalUserId: String): Completable {
        // As a Completable, the caller learns only completion or failure of the association, with
        // no response body or headers.
        return delegate.associateAnonymousCartToUser(cartId, globalUserId)
    }

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/guest-initiation")
    override fun createGuestUser(@Body createGuestUserData: GuestInitiationRequestDTO, @Path("cart_id") cartId: String): Single<Response<UserCreateResponseDTO>> {
        // The body comes before cartId, matching the order the delegate's signature takes. A
        // changed signature must keep these two aligned.
        return delegate.createGuestUser(createGuestUserData, cartId)
    }

    /**
     * index is sent as an Int here, while getCartItemTelsaTiaObservable takes its index as a
     * String. Both are forwarded unchanged, so callers must supply each in the form that method's
     * signature asks for.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun deleteFromCartObservable(@Path("cartId") cartId: String, @Path("sku") sku: String, @Query("index") index: Int): Single<Response<ResponseBody>> {
        // The Int index reaches the delegate as is. A negative or out-of-range index is not
        // rejected here.
        return delegate.deleteFromCartObservable(cartId, sku, index)
    }

    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    override fun deleteSavedItem(@Path("cartId") cartId: String, @Path("id") id: String): Completable {
        // The saved-item id is forwarded without checks. An empty id goes to the delegate as an
        // empty path value.
        return delegate.deleteSavedItem(cartId, id)
    }

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/installments")
    override fun getCartInstallmentPlan(@Path("cartId") cartId: String): Single<List<CartInstallmentPlanDTO>> {
        // Because the result is a plain list rather than a Response, callers of this method never
        // see status codes or headers.
        return delegate.getCartInstallmentPlan(cartId)
    }

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    override fun getCartItemTelsaTiaObservable(@Path("cartId") cartId: String, @Path("sku") sku: String, @Query("index") index: String): Single<List<GiftOption>> {
        // The String index is forwarded verbatim. For example, "0" reaches the delegate as "0",
        // with no conversion to or from the Int form used by deleteFromCartObservable.
        return delegate.getCartItemTelsaTiaObservable(cartId, sku, index)
    }

    /**
     * The placeholder here is cart_id while other routes use cartId. Forwarding is by position, so
     * the placeholder name has no effect on which argument is passed.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    override fun getCartObservable(@Path("cart_id") cartId: String): Single<Response<CartDto>> {
        return delegate.getCartObservable(cartId)
    }

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts")
    override fun getNewCart(): Single<Response<CartDto>> {
        // Takes no arguments. The caller gets back whatever the delegate's Single emits,
        // unchanged.
        return delegate.getNewCart()
    }

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun getSavedItems(@Path("cartId") cartId: String, @Query("page") page: Int, @Query("size") size: Int): Single<SavedItemsDTO> {
        // Paging values pass straight through. For example, page 0 and size 20 reach the delegate
        // as 0 and 20, and zero or negative values are not checked here.
        return delegate.getSavedItems(cartId, page, size)
    }

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun getVouchers(@Path("cartId") cartId: String): Single<List<CartVoucherDTO>> {
        // Like getCartInstallmentPlan, this returns the bare list, so an empty list and a failed
        // call are distinguished only by the delegate's Single.
        return delegate.getVouchers(cartId)
    }

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/initiate")
    override fun initiate(@Path("cartId") cartId: String): Single<Response<ResponseBody>> {
        // The raw ResponseBody is returned to the caller, which owns reading and closing it.
        return delegate.initiate(cartId)
    }

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/merge/{globalUserId}")
    override fun mergeGuest(@Path("cartId") cartId: String, @Path("globalUserId") globalUserId: String): Single<Response<CartDto>> {
        // Takes the same two arguments in the same order as associateAnonymousCartToUser but
        // returns the resulting CartDto instead of a bare Completable.
        return delegate.mergeGuest(cartId, globalUserId)
    }

    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers/{voucherName}")
    override fun removeVoucherFromCart(@Path("cartId") cartId: String, @Path("voucherName") voucherName: String): Completable {
        // voucherName is forwarded as given. Any encoding of special characters is left to the
        // delegate.
        return delegate.removeVoucherFromCart(cartId, voucherName)
    }

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/inventory-reservation")
    override fun reserveInventory(@Path("cart_id") cartId: String): Single<Response<InventoryReservation>> {
        // The reservation result is not cached or tracked here. Each call reaches the delegate
        // again.
        return delegate.reserveInventory(cartId)
    }

    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    override fun setFiscalCode(@Body fiscalCodeData: FiscalCodeData, @Path("cart_id") cartId: String): Single<Response<ResponseBody>> {
        // As in createGuestUser, the body precedes cartId in both this signature and the delegated
        // call.
        return delegate.setFiscalCode(fiscalCodeData, cartId)
    }

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun setVoucherForCart(@Path("cartId") cartId: String, @Body voucherPostDTO: ApplyVoucherPostDTO): Single<Response<CartVoucherDTO>> {
        // The voucher body object is handed to the delegate as the same reference the caller
        // passed.
        return delegate.setVoucherForCart(cartId, voucherPostDTO)
    }

    /**
     * This is the only route without a cartId path segment. The cart contents travel entirely in
     * the body.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/pelmeza")
    override fun pelmeZaSingleItem(@Body cartItems: CartItemBody, @Header("x-device-transaction-id") tranId: String?): Single<Response<ResponseBody>> {
        // tranId is nullable and passed along even when null. How a null header is treated depends
        // on the delegate.
        return delegate.pelmeZaSingleItem(cartItems, tranId)
    }

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    override fun startExpressGooglePay(@Path("cartId") cartId: String, @Body userData: UserExpressRequestDTO, @HeaderMap requestHeaders: Map<String, String>): Single<Response<ResponseBody>> {
        // Unlike startExpressPayPal, this express call is not wrapped by memberNumberExtractor.
        // Callers get the delegate's Single directly, and the header map is forwarded as the same
        // instance.
        return delegate.startExpressGooglePay(cartId, userData, requestHeaders)
    }

    /**
     * Only this override adds behaviour: the observable returned by the delegate is handed to
     * memberNumberExtractor, which reads the member number from the response headers. Callers get
     * back the Single that trackResponses returns, not the delegate's Single, so any change to how
     * headers are read belongs in that extractor.
     */
    override fun startExpressPayPal(
        cartId: String,
        userData: UserExpressRequestDTO,
        requestHeaders: Map<String, String>
    ): Single<Response<ResponseBody>> =
        memberNumberExtractor.trackResponses(
            delegate.startExpressPayPal(cartId, userData, requestHeaders)
        )

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/submit")
    override fun submitCartObservable(@Path("cartId") cartId: String, @Body submitOrderPostDTO: SubmitOrderPostDTO, @HeaderMap requestHeaders: Map<String, String>): Single<Response<SubmitOrderDTO>> {
        // Order submission also bypasses memberNumberExtractor. Only the PayPal express response
        // has its headers handed to the extractor.
        return delegate.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders)
    }

    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun updateCartItemObservable(@Path("cartId") cartId: String, @Path("sku") sku: String, @Body item: CartItem?): Single<Response<CartItemsDTO>> {
        // item is nullable, and a null is forwarded as null. This class applies no default item.
        return delegate.updateCartItemObservable(cartId, sku, item)
    }


}
