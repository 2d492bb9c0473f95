/*
 * Implements CartApi by forwarding every cart call to a delegate with the same arguments in the
 * same order, adding behaviour to exactly one of them. addToCartObservable attaches doOnError,
 * which calls ErrorCodeResolver.resolve with the throwable and the tag ADD_TO_CART_REQUEST, after
 * which the same error continues downstream. If resolve itself throws, RxJava emits a
 * CompositeException holding both errors. Only failures signalled through onError reach the
 * resolver, so a Response value with an unsuccessful status passes untouched. Every other method
 * returns the delegate's Single or Completable as it is.
 */
package com.evtetra.internals.apierror

import errorcodes.ErrorCodeResolver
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

/**
 * The constructor takes the delegate first and the resolver second, the reverse of the retry and
 * token-expiration wrappers, so positional wiring must follow this order. The resolver is used
 * only on the add-to-cart path.
 */
class CartApiErrorCodeDecorator(
        private val delegate: CartApi,
        private val errorResponseCodeDecorator: ErrorCodeResolver
) : CartApi {

    /**
     * Completes or fails exactly as the delegate's Completable does. Saved-item failures are not
     * sent to the resolver.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun addSavedItem(
        @Path("cartId") cartId: String,
        @Body savedItem: SavedItem,
    ): Completable = delegate.addSavedItem(cartId, savedItem)

    // Add-to-cart failures are reported to the error code resolver before being passed on.
    override fun addToCartObservable(
        cartId: String,
        sku: String,
        cartItem: CartItem,
    ): Single<Response<CartItemsDTO>> = delegate
            .addToCartObservable(cartId, sku, cartItem)
            .doOnError { errorResponseCodeDecorator.resolve(it, "ADD_TO_CART_REQUEST") }

    /**
     * Both ids are forwarded without checks, so an empty globalUserId reaches the delegate
     * unchanged.
     */
    @PATCH("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/customer/{globalUserId}")
    override fun associateAnonymousCartToUser(
        @Path("cartId") cartId: String,
        @Path("globalUserId") globalUserId: String,
    ): Completable = delegate.associateAnonymousCartToUser(cartId, globalUserId)

    /**
     * The body comes before the cart id, and the delegate receives them in that same order. Their
     * types differ, so swapping them at a call site would not compile.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/guest-initiation")
    override fun createGuestUser(
        @Body createGuestUserData: GuestInitiationRequestDTO,
        @Path("cart_id") cartId: String,
    ): Single<Response<UserCreateResponseDTO>> = delegate.createGuestUser(createGuestUserData, cartId)

    /**
     * index is an Int here but a String in the gift-options call. Neither is range-checked, so a
     * negative index reaches the delegate unchanged.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun deleteFromCartObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: Int,
    ): Single<Response<ResponseBody>> = delegate.deleteFromCartObservable(cartId, sku, index)

    /**
     * The saved item's id is forwarded unchecked, and any delete failure comes straight from the
     * delegate.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    override fun deleteSavedItem(
        @Path("cartId") cartId: String,
        @Path("id") id: String,
    ): Completable = delegate.deleteSavedItem(cartId, id)

    /**
     * An empty plan list from the delegate is returned as empty, because nothing here filters or
     * sorts.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/installments")
    override fun getCartInstallmentPlan(
        @Path("cartId") cartId: String,
    ): Single<List<CartInstallmentPlanDTO>> = delegate.getCartInstallmentPlan(cartId)

    /**
     * Any empty gift-option list comes from the delegate itself, since this layer drops no
     * entries.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    override fun getCartItemTelsaTiaObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: String,
    ): Single<List<GiftOption>> = delegate.getCartItemTelsaTiaObservable(cartId, sku, index)

    /**
     * Read failures for a cart are not reported to the resolver, even though add-to-cart failures
     * on the same cart are.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    override fun getCartObservable(@Path("cart_id") cartId: String): Single<Response<CartDto>> =
            delegate.getCartObservable(cartId)

    /**
     * Takes no arguments and forwards nothing. The caller reads both the new cart and the status
     * from the delegate's Response.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts")
    override fun getNewCart(): Single<Response<CartDto>> = delegate
            .getNewCart()

    /**
     * page and size are not validated, so zero or negative values reach the delegate unchanged.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun getSavedItems(
        @Path("cartId") cartId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<SavedItemsDTO> = delegate.getSavedItems(cartId, page, size)
    /**
     * This class keeps no state, so a fresh call is needed to see vouchers changed by
     * setVoucherForCart or removeVoucherFromCart.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun getVouchers(
        @Path("cartId") cartId: String,
    ): Single<List<CartVoucherDTO>> = delegate.getVouchers(cartId)

    /**
     * The Response wraps a raw OkHttp ResponseBody, which the caller must read and close.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/initiate")
    override fun initiate(@Path("cartId") cartId: String): Single<Response<ResponseBody>> = delegate
            .initiate(cartId)

    /**
     * Merging is forwarded without involving the resolver. The merged CartDto arrives inside the
     * delegate's Response.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/merge/{globalUserId}")
    override fun mergeGuest(
        @Path("cartId") cartId: String,
        @Path("globalUserId") globalUserId: String,
    ): Single<Response<CartDto>> = delegate.mergeGuest(cartId, globalUserId)

    /**
     * voucherName is forwarded as given. This layer neither encodes nor trims it.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers/{voucherName}")
    override fun removeVoucherFromCart(
        @Path("cartId") cartId: String,
        @Path("voucherName") voucherName: String,
    ): Completable = delegate.removeVoucherFromCart(cartId, voucherName)

    /**
     * A reservation failure signalled through onError passes to the caller without being reported
     * to the resolver.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/inventory-reservation")
    override fun reserveInventory(
        @Path("cart_id") cartId: String,
    ): Single<Response<InventoryReservation>> = delegate
            .reserveInventory(cartId)

    /**
     * As in createGuestUser, the body precedes the cart id, and the delegate call keeps that
     * order.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    override fun setFiscalCode(
        @Body fiscalCodeData: FiscalCodeData,
        @Path("cart_id") cartId: String,
    ): Single<Response<ResponseBody>> = delegate.setFiscalCode(fiscalCodeData, cartId)

    /**
     * The voucher body is forwarded untouched. The result carries the delegate's CartVoucherDTO
     * inside its Response.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun setVoucherForCart(
        @Path("cartId") cartId: String,
        @Body voucherPostDTO: ApplyVoucherPostDTO,
    ): Single<Response<CartVoucherDTO>> = delegate.setVoucherForCart(cartId, voucherPostDTO)

    /**
     * deviceTransactionId is nullable and is forwarded even when null. No default value is
     * supplied here.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/pelmeza")
    override fun pelmeZaSingleItem(
        @Body cartItems: CartItemBody,
        @Header("x-device-transaction-id") deviceTransactionId: String?,
    ): Single<Response<ResponseBody>> = delegate.pelmeZaSingleItem(cartItems, deviceTransactionId)

    /**
     * The caller's header map is handed to the delegate as the same object, so this class adds and
     * removes no entries.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    override fun startExpressGooglePay(
        @Path("cartId") cartId: String,
        @Body userData: UserExpressRequestDTO,
        @HeaderMap requestHeaders: Map<String, String>,
    ): Single<Response<ResponseBody>> = delegate.startExpressGooglePay(cartId, userData, requestHeaders)

    /**
     * Takes the same parameters as startExpressGooglePay but calls the delegate's
     * startExpressPayPal. The argument types are identical, so the compiler would not catch a
     * mix-up between the two.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express")
    override fun startExpressPayPal(
        @Path("cartId") cartId: String,
        @Body userData: UserExpressRequestDTO,
        @HeaderMap requestHeaders: Map<String, String>,
    ): Single<Response<ResponseBody>> = delegate.startExpressPayPal(cartId, userData, requestHeaders)

    /**
     * Order submission failures bypass the resolver, just like every call except add-to-cart.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/submit")
    override fun submitCartObservable(
        @Path("cartId") cartId: String,
        @Body submitOrderPostDTO: SubmitOrderPostDTO,
        @HeaderMap requestHeaders: Map<String, String>,
    ): Single<Response<SubmitOrderDTO>> = delegate
            .submitCartObservable(cartId, submitOrderPostDTO, requestHeaders)

    /**
     * item is nullable. A null item is forwarded to the delegate as null rather than rejected
     * here.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun updateCartItemObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Body item: CartItem?,
    ) : Single<Response<CartItemsDTO>> = delegate
            .updateCartItemObservable(cartId, sku, item)

}
