/*
 * Wraps an existing CartApi and forwards every cart request to it, adding one side effect: when
 * the Single from getNewCart succeeds, the CheckoutUserSynchronizer is asked to refresh. The
 * delegate does the actual request work. Every other override passes its arguments through
 * unchanged and returns the delegate's stream as is. Nothing runs until the returned Single or
 * Completable is subscribed, and the refresh happens only inside that subscription. The class
 * keeps no state of its own beyond the two constructor references.
 */
package com.evtetra.internals.apidecorators

import app.checkout9.CheckoutUserSynchronizer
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
import fiscalcode.FiscalCodeData
import inventory.InventoryReservation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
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

/**
 * Both constructor arguments are required and kept for the object's lifetime. Only getNewCart uses
 * the synchronizer, so swapping the delegate changes every request while the refresh rule stays
 * here.
 */
class CartApiUserAttributesDecorator(private val delegate: CartApi, private val userAttributesHandler: CheckoutUserSynchronizer) :
    CartApi {

    /**
     * The transaction id header may be null and is handed to the delegate as given, together with
     * the caller's item body.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/pelmeza")
    override fun pelmeZaSingleItem(
        @Body cartItems: CartItemBody,
        @Header("x-device-transaction-id") deviceTransactionId: String?
    ): Single<Response<ResponseBody>> =
        delegate.pelmeZaSingleItem(cartItems, deviceTransactionId)

    // A freshly created cart refreshes the user attributes once it arrives
    override fun getNewCart(): Single<Response<CartDto>> =
        delegate.getNewCart().doOnSuccess {
            // doOnSuccess runs once per subscription, before downstream sees the response. With a
            // Retrofit-backed delegate it also runs for a non-2xx status, because that arrives
            // wrapped in Response rather than as an error. A network or parsing error skips the
            // refresh, and subscribing twice calls refresh twice.
            userAttributesHandler.refresh()
        }

    /**
     * Initiation and the cart fetch below take only the cart id, and their responses reach the
     * caller without any refresh of user attributes.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/initiate")
    override fun initiate(@Path("cartId") cartId: String): Single<Response<ResponseBody>> =
        delegate.initiate(cartId)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    override fun getCartObservable(@Path("cart_id") cartId: String): Single<Response<CartDto>> =
        delegate.getCartObservable(cartId)

    /**
     * The PayPal and Google Pay express calls share a signature but target different paths, the
     * Google Pay one ending in express/confirmation. The header map is forwarded exactly as the
     * caller built it.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express")
    override fun startExpressPayPal(
        @Path("cartId") cartId: String,
        @Body userData: UserExpressRequestDTO,
        @HeaderMap requestHeaders: Map<String, String>
    ): Single<Response<ResponseBody>> =
        delegate.startExpressPayPal(cartId, userData, requestHeaders)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    override fun startExpressGooglePay(
        @Path("cartId") cartId: String,
        @Body userData: UserExpressRequestDTO,
        @HeaderMap requestHeaders: Map<String, String>
    ): Single<Response<ResponseBody>> =
        delegate.startExpressGooglePay(cartId, userData, requestHeaders)

    /**
     * Submitting an order leaves the synchronizer untouched here, since only getNewCart triggers a
     * refresh in this decorator.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/submit")
    override fun submitCartObservable(
        @Path("cartId") cartId: String,
        @Body submitOrderPostDTO: SubmitOrderPostDTO,
        @HeaderMap requestHeaders: Map<String, String>
    ): Single<Response<SubmitOrderDTO>> =
        delegate.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun addToCartObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Body cartItem: CartItem
    ): Single<Response<CartItemsDTO>> =
        delegate.addToCartObservable(cartId, sku, cartItem)

    /**
     * Deletion identifies the line by sku plus an Int index query, whereas the gift-option lookup
     * below takes its index as a String. Each is forwarded in the caller's type.
     */
    @retrofit2.http.DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun deleteFromCartObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: Int
    ): Single<Response<ResponseBody>> =
        delegate.deleteFromCartObservable(cartId, sku, index)

    /**
     * A null item is passed to the delegate as null, with no substitution here.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun updateCartItemObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Body item: CartItem?
    ): Single<Response<CartItemsDTO>> =
        delegate.updateCartItemObservable(cartId, sku, item)

    /**
     * Returns the parsed list directly rather than a Response. With a Retrofit-backed delegate, an
     * HTTP failure therefore surfaces as an error of the Single, not as a status the caller can
     * inspect.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    override fun getCartItemTelsaTiaObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: String
    ): Single<List<GiftOption>> =
        delegate.getCartItemTelsaTiaObservable(cartId, sku, index)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun setVoucherForCart(
        @Path("cartId") cartId: String,
        @Body voucherPostDTO: ApplyVoucherPostDTO
    ): Single<Response<CartVoucherDTO>> =
        delegate.setVoucherForCart(cartId, voucherPostDTO)

    /**
     * The body comes before the cart id here, and the delegate receives them in the same order.
     * Because the types differ, swapping one order without the other fails to compile instead of
     * misrouting data.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    override fun setFiscalCode(
        @Body fiscalCodeData: FiscalCodeData,
        @Path("cart_id") cartId: String
    ): Single<Response<ResponseBody>> =
        delegate.setFiscalCode(fiscalCodeData, cartId)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/installments")
    override fun getCartInstallmentPlan(@Path("cartId") cartId: String): Single<List<CartInstallmentPlanDTO>> =
        delegate.getCartInstallmentPlan(cartId)

    /**
     * The InventoryReservation comes wrapped in a Response, so a non-2xx status reaches the caller
     * as a value rather than as an error.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/inventory-reservation")
    override fun reserveInventory(@Path("cart_id") cartId: String): Single<Response<InventoryReservation>> =
        delegate.reserveInventory(cartId)

    /**
     * Lists the cart's vouchers, while setVoucherForCart adds one and removeVoucherFromCart
     * removes one by name.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun getVouchers(@Path("cartId") cartId: String): Single<List<CartVoucherDTO>> =
        delegate.getVouchers(cartId)

    /**
     * Returns Completable instead of a response stream, so callers receive no response body from this
     * call.
     */
    @retrofit2.http.DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers/{voucherName}")
    override fun removeVoucherFromCart(
        @Path("cartId") cartId: String,
        @Path("voucherName") voucherName: String
    ): Completable =
        delegate.removeVoucherFromCart(cartId, voucherName)

    /**
     * No range check is done on page or size here. Zero or negative values go to the delegate
     * unchanged.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun getSavedItems(
        @Path("cartId") cartId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<SavedItemsDTO> = delegate.getSavedItems(cartId, page, size)

    /**
     * Adding and deleting a saved item complete without a body, so the resulting list is only
     * visible through getSavedItems.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun addSavedItem(@Path("cartId") cartId: String, @Body savedItem: SavedItem): Completable =
        delegate.addSavedItem(cartId, savedItem)

    @retrofit2.http.DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    override fun deleteSavedItem(@Path("cartId") cartId: String, @Path("id") id: String): Completable =
        delegate.deleteSavedItem(cartId, id)

    /**
     * As in setFiscalCode, the body precedes the cart id. The created-user response is returned
     * without refreshing user attributes.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/guest-initiation")
    override fun createGuestUser(
        @Body createGuestUserData: GuestInitiationRequestDTO,
        @Path("cart_id") cartId: String
    ): Single<Response<UserCreateResponseDTO>> = delegate.createGuestUser(createGuestUserData, cartId)

    /**
     * Merging returns the resulting cart, while associating an anonymous cart below returns Completable
     * and uses a different request method on a customer path.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/merge/{globalUserId}")
    override fun mergeGuest(
        @Path("cartId") cartId: String,
        @Path("globalUserId") globalUserId: String
    ): Single<Response<CartDto>> = delegate.mergeGuest(cartId, globalUserId)

    /**
     * Both ids are plain Strings passed in order, cart id first. Swapping them at a call site
     * would still compile but would target the wrong resources.
     */
    @PATCH("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/customer/{globalUserId}")
    override fun associateAnonymousCartToUser(
        @Path("cartId") cartId: String,
        @Path("globalUserId") globalUserId: String
    ): Completable =
        delegate.associateAnonymousCartToUser(cartId, globalUserId)

}
