package com.evtetra.internals.apidecorators.error

import com.evtetra.common.model.dto.cart.UserExpressRequestDTO
import com.evtetra.common.model.dto.cart.requestbody.CartItem
import com.evtetra.common.model.dto.cart.requestbody.CartItemBody
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO
import com.evtetra.common.model.dto.cart.requestbody.SavedItem
import com.evtetra.common.model.dto.orderreview.SubmitOrderPostDTO
import com.evtetra.models.dto.voucher.ApplyVoucherPostDTO
import com.evtetra.restapi.CartApi

import app.checkout9.HeadersFilter as ScaChallengeResponseHeadersValidator

import checkout.errors2.ScaChallengeRequiredException

import io.reactivex.rxjava3.core.Single

import java.net.HttpURLConnection

import scamodel.ErrorDetails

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

import okhttp3.Headers

import retrofit2.Response

/**
 * Wraps a CartApi so that only submitCartObservable turns a 202 response into an SCA challenge
 * error; every other call goes straight to the delegate with its result unchanged.
 */
internal class CartApiSubmitOrderScaChallengeErrorDecorator(
    private val delegate: CartApi,
    private val scaChallengeResponseHeadersValidator: ScaChallengeResponseHeadersValidator
) : CartApi {

    /**
     * The cart id, order body and request headers are passed through untouched, and only the
     * response stream is post-processed.
     */
    override fun submitCartObservable(
        cartId: String,
        submitOrderPostDTO: SubmitOrderPostDTO,
        requestHeaders: Map<String, String>
    ) = delegate.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders)
        .handleScaResponse()

    // A 202 response means an SCA challenge is required; it is emitted as an error.
    private fun <D> Single<Response<D>>.handleScaResponse() = this.flatMap { response ->
        if (HttpURLConnection.HTTP_ACCEPTED == response.code()) {
            // Headers are read only on the 202 branch, because only that branch builds the
            // challenge from them.
            val headers: Headers = response.headers()
            // The stream ends with an error instead of a value, so subscribers must handle
            // ScaChallengeRequiredException in onError to start the challenge flow.
            Single.error(headers.buildScaChallenge())
        } else {
            // Any code other than 202, including error codes, is passed on unchanged for later
            // handling.
            Single.just(response)
        }
    }

    /**
     * Fields are read from the headers only when the validator accepts them, so ErrorDetails is
     * built just from headers that pass the check.
     */
    private fun Headers.buildScaChallenge(): ScaChallengeRequiredException {
        // The validator decides whether the headers are complete enough to build the challenge
        // details.
        return if (scaChallengeResponseHeadersValidator.test(this)) {
            // Each header lookup uses orEmpty, so a missing header becomes an empty string rather
            // than null.
            ScaChallengeRequiredException(
                ErrorDetails(
                    url = this["x-sca-challenge-url"].orEmpty(),
                    referenceId = this["x-sca-transaction-reference-id"].orEmpty(),
                    bankRequest = this["x-sca-bank-request"].orEmpty(),
                    data1 = this["x-sca-data-1"].orEmpty(),
                    tokenProviderCode = this["x-sca-token-provider-code"].orEmpty(),
                )
            )
        } else {
            // When validation fails, the exception carries no details, but the 202 is still
            // emitted as an error.
            ScaChallengeRequiredException()
        }
    }

    /**
     * The annotations on the pass-through methods only mirror the interface declarations; the
     * delegate makes the actual request.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun addSavedItem(
        @Path("cartId") cartId: String,
        @Body savedItem: SavedItem
    ) = delegate.addSavedItem(cartId, savedItem)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun addToCartObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Body cartItem: CartItem
    ) = delegate.addToCartObservable(cartId, sku, cartItem)

    @PATCH("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/customer/{globalUserId}")
    override fun associateAnonymousCartToUser(
        @Path("cartId") cartId: String,
        @Path("globalUserId") globalUserId: String
    ) = delegate.associateAnonymousCartToUser(cartId, globalUserId)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/guest-initiation")
    override fun createGuestUser(
        @Body createGuestUserData: GuestInitiationRequestDTO,
        @Path("cart_id") cartId: String,
    ) = delegate.createGuestUser(createGuestUserData, cartId)

    /**
     * index is sent as a query parameter to pick one entry among lines that share the same sku.
     */
    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun deleteFromCartObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: Int
    ) = delegate.deleteFromCartObservable(cartId, sku, index)

    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    override fun deleteSavedItem(
        @Path("cartId") cartId: String,
        @Path("id") id: String
    ) = delegate.deleteSavedItem(cartId, id)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/installments")
    override fun getCartInstallmentPlan(@Path("cartId") cartId: String) =
        delegate.getCartInstallmentPlan(cartId)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    override fun getCartItemTelsaTiaObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Query("index") index: String
    ) = delegate.getCartItemTelsaTiaObservable(cartId, sku, index)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    override fun getCartObservable(@Path("cart_id") cartId: String) =
        delegate.getCartObservable(cartId)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts")
    override fun getNewCart() = delegate.getNewCart()

    /**
     * page and size are sent as query parameters to page through the saved-items collection.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun getSavedItems(
        @Path("cartId") cartId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ) = delegate.getSavedItems(cartId, page, size)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun getVouchers(@Path("cartId") cartId: String) = delegate.getVouchers(cartId)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/initiate")
    override fun initiate(@Path("cartId") cartId: String) =
        delegate.initiate(cartId)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/merge/{globalUserId}")
    override fun mergeGuest(
        @Path("cartId") cartId: String,
        @Path("globalUserId") globalUserId: String
    ) = delegate.mergeGuest(cartId, globalUserId)

    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers/{voucherName}")
    override fun removeVoucherFromCart(
        @Path("cartId") cartId: String,
        @Path("voucherName") voucherName: String
    ) = delegate.removeVoucherFromCart(cartId, voucherName)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/inventory-reservation")
    override fun reserveInventory(@Path("cart_id") cartId: String) =
        delegate.reserveInventory(cartId)

    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    override fun setFiscalCode(
        @Body fiscalCodeData: FiscalCodeData,
        @Path("cart_id") cartId: String
    ) = delegate.setFiscalCode(fiscalCodeData, cartId)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun setVoucherForCart(
        @Path("cartId") cartId: String,
        @Body voucherPostDTO: ApplyVoucherPostDTO
    ) = delegate.setVoucherForCart(cartId, voucherPostDTO)

    /**
     * deviceTransactionId is nullable; Retrofit leaves out a null header value.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/pelmeza")
    override fun pelmeZaSingleItem(
        @Body cartItems: CartItemBody,
        @Header("x-device-transaction-id") deviceTransactionId: String?
    ) = delegate.pelmeZaSingleItem(cartItems, deviceTransactionId)

    /**
     * requestHeaders are added as extra headers through the header-map annotation.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    override fun startExpressGooglePay(
        @Path("cartId") cartId: String,
        @Body userData: UserExpressRequestDTO,
        @HeaderMap requestHeaders: Map<String, String>
    ) = delegate.startExpressGooglePay(cartId, userData, requestHeaders)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express")
    override fun startExpressPayPal(
        @Path("cartId") cartId: String,
        @Body userData: UserExpressRequestDTO,
        @HeaderMap requestHeaders: Map<String, String>
    ) = delegate.startExpressPayPal(cartId, userData, requestHeaders)

    /**
     * item is nullable, so the PUT can be sent without a body object.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun updateCartItemObservable(
        @Path("cartId") cartId: String,
        @Path("sku") sku: String,
        @Body item: CartItem?
    ) = delegate.updateCartItemObservable(cartId, sku, item)
}
