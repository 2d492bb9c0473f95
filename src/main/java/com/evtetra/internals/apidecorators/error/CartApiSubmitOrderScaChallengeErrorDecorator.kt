package com.evtetra.internals.apidecorators.error

import com.evtetra.common.model.dto.cart.UserExpressRequestDTO
import com.evtetra.common.model.dto.cart.requestbody.CartItem
import com.evtetra.common.model.dto.cart.requestbody.CartItemBody
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO
import com.evtetra.common.model.dto.cart.requestbody.SavedItem
import com.evtetra.common.model.dto.orderreview.SubmitOrderPostDTO
import com.evtetra.models.dto.voucher.ApplyVoucherPostDTO
import com.evtetra.restapi.CartApi

import app.checkout9.ScaChallengeResponseHeadersValidator

import checkout.errors2.ScaChallengeRequiredException

import iu0.q_2

import java.net.HttpURLConnection

import k50.ErrorDetails

import l60.FiscalCodeData

import o11.a_2
import o11.b_2
import o11.f_2
import o11.i_2
import o11.j_2
import o11.n_2
import o11.o_2
import o11.p_2
import o11.s_2
import o11.t_2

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
    private fun <D> q_2<Response<D>>.handleScaResponse() = this.flatMap { response ->
        if (HttpURLConnection.HTTP_ACCEPTED == response.code()) {
            // Headers are read only on the 202 branch, because only that branch builds the
            // challenge from them.
            val headers: Headers = response.headers()
            // The stream ends with an error instead of a value, so subscribers must handle
            // ScaChallengeRequiredException in onError to start the challenge flow.
            q_2.error(headers.buildScaChallenge())
        } else {
            // Any code other than 202, including error codes, is passed on unchanged for later
            // handling.
            q_2.just(response)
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
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun addSavedItem(
        @s_2("cartId") cartId: String,
        @a_2 savedItem: SavedItem
    ) = delegate.addSavedItem(cartId, savedItem)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun addToCartObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @a_2 cartItem: CartItem
    ) = delegate.addToCartObservable(cartId, sku, cartItem)

    @n_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/customer/{globalUserId}")
    override fun associateAnonymousCartToUser(
        @s_2("cartId") cartId: String,
        @s_2("globalUserId") globalUserId: String
    ) = delegate.associateAnonymousCartToUser(cartId, globalUserId)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/guest-initiation")
    override fun createGuestUser(
        @a_2 createGuestUserData: GuestInitiationRequestDTO,
        @s_2("cart_id") cartId: String,
    ) = delegate.createGuestUser(createGuestUserData, cartId)

    /**
     * index is sent as a query parameter to pick one entry among lines that share the same sku.
     */
    @b_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun deleteFromCartObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @t_2("index") index: Int
    ) = delegate.deleteFromCartObservable(cartId, sku, index)

    @b_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    override fun deleteSavedItem(
        @s_2("cartId") cartId: String,
        @s_2("id") id: String
    ) = delegate.deleteSavedItem(cartId, id)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/installments")
    override fun getCartInstallmentPlan(@s_2("cartId") cartId: String) =
        delegate.getCartInstallmentPlan(cartId)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    override fun getCartItemTelsaTiaObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @t_2("index") index: String
    ) = delegate.getCartItemTelsaTiaObservable(cartId, sku, index)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    override fun getCartObservable(@s_2("cart_id") cartId: String) =
        delegate.getCartObservable(cartId)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts")
    override fun getNewCart() = delegate.getNewCart()

    /**
     * page and size are sent as query parameters to page through the saved-items collection.
     */
    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun getSavedItems(
        @s_2("cartId") cartId: String,
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ) = delegate.getSavedItems(cartId, page, size)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun getVouchers(@s_2("cartId") cartId: String) = delegate.getVouchers(cartId)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/initiate")
    override fun initiate(@s_2("cartId") cartId: String) =
        delegate.initiate(cartId)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/merge/{globalUserId}")
    override fun mergeGuest(
        @s_2("cartId") cartId: String,
        @s_2("globalUserId") globalUserId: String
    ) = delegate.mergeGuest(cartId, globalUserId)

    @b_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers/{voucherName}")
    override fun removeVoucherFromCart(
        @s_2("cartId") cartId: String,
        @s_2("voucherName") voucherName: String
    ) = delegate.removeVoucherFromCart(cartId, voucherName)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/inventory-reservation")
    override fun reserveInventory(@s_2("cart_id") cartId: String) =
        delegate.reserveInventory(cartId)

    @p_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    override fun setFiscalCode(
        @a_2 fiscalCodeData: FiscalCodeData,
        @s_2("cart_id") cartId: String
    ) = delegate.setFiscalCode(fiscalCodeData, cartId)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun setVoucherForCart(
        @s_2("cartId") cartId: String,
        @a_2 voucherPostDTO: ApplyVoucherPostDTO
    ) = delegate.setVoucherForCart(cartId, voucherPostDTO)

    /**
     * deviceTransactionId is nullable; Retrofit leaves out a null header value.
     */
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/pelmeza")
    override fun pelmeZaSingleItem(
        @a_2 cartItems: CartItemBody,
        @i_2("x-device-transaction-id") deviceTransactionId: String?
    ) = delegate.pelmeZaSingleItem(cartItems, deviceTransactionId)

    /**
     * requestHeaders are added as extra headers through the header-map annotation.
     */
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    override fun startExpressGooglePay(
        @s_2("cartId") cartId: String,
        @a_2 userData: UserExpressRequestDTO,
        @j_2 requestHeaders: Map<String, String>
    ) = delegate.startExpressGooglePay(cartId, userData, requestHeaders)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express")
    override fun startExpressPayPal(
        @s_2("cartId") cartId: String,
        @a_2 userData: UserExpressRequestDTO,
        @j_2 requestHeaders: Map<String, String>
    ) = delegate.startExpressPayPal(cartId, userData, requestHeaders)

    /**
     * item is nullable, so the PUT can be sent without a body object.
     */
    @p_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun updateCartItemObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @a_2 item: CartItem?
    ) = delegate.updateCartItemObservable(cartId, sku, item)
}
