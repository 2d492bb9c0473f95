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
import iu0.b_2
import iu0.q_2
import o11.a_2
import o11.f_2
import o11.i_2
import o11.j_2
import o11.n_2
import o11.o_2
import o11.p_2
import o11.s_2
import o11.t_2
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Wraps another CartApi and forwards every call to it unchanged, except getNewCart, which also
 * refreshes the user attributes through the synchronizer. Each method keeps the same request
 * annotation and path template as the interface it overrides, so the path placeholders and
 * parameter names must stay in step with those templates.
 */
class CartApiUserAttributesDecorator(private val delegate: CartApi, private val userAttributesHandler: CheckoutUserSynchronizer) :
    CartApi {

    /**
     * Passed straight through; the device transaction id may be null and goes out as a request
     * header.
     */
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/pelmeza")
    override fun pelmeZaSingleItem(
        @a_2 cartItems: CartItemBody,
        @i_2("x-device-transaction-id") deviceTransactionId: String?
    ): q_2<Response<ResponseBody>> =
        delegate.pelmeZaSingleItem(cartItems, deviceTransactionId)

    // A freshly created cart refreshes the user attributes once it arrives
    override fun getNewCart(): q_2<Response<CartDto>> =
        delegate.getNewCart().m {
            // Runs inside the callback passed to m on the new cart stream, so the refresh is tied
            // to the delegate's response and not to the moment getNewCart is called.
            userAttributesHandler.refresh()
        }

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/initiate")
    override fun initiate(@s_2("cartId") cartId: String): q_2<Response<ResponseBody>> =
        delegate.initiate(cartId)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    override fun getCartObservable(@s_2("cart_id") cartId: String): q_2<Response<CartDto>> =
        delegate.getCartObservable(cartId)

    /**
     * The PayPal express call posts to the express path, while Google Pay below posts to
     * express/confirmation; keep the two paths distinct when editing.
     */
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express")
    override fun startExpressPayPal(
        @s_2("cartId") cartId: String,
        @a_2 userData: UserExpressRequestDTO,
        @j_2 requestHeaders: Map<String, String>
    ): q_2<Response<ResponseBody>> =
        delegate.startExpressPayPal(cartId, userData, requestHeaders)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    override fun startExpressGooglePay(
        @s_2("cartId") cartId: String,
        @a_2 userData: UserExpressRequestDTO,
        @j_2 requestHeaders: Map<String, String>
    ): q_2<Response<ResponseBody>> =
        delegate.startExpressGooglePay(cartId, userData, requestHeaders)

    /**
     * Caller supplied headers are forwarded as given; this layer adds none of its own.
     */
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/submit")
    override fun submitCartObservable(
        @s_2("cartId") cartId: String,
        @a_2 submitOrderPostDTO: SubmitOrderPostDTO,
        @j_2 requestHeaders: Map<String, String>
    ): q_2<Response<SubmitOrderDTO>> =
        delegate.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun addToCartObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @a_2 cartItem: CartItem
    ): q_2<Response<CartItemsDTO>> =
        delegate.addToCartObservable(cartId, sku, cartItem)

    /**
     * Delete and update share the items/{sku} path with add and differ only by request method; the
     * index query value is passed through to the delegate.
     */
    @o11.b_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun deleteFromCartObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @t_2("index") index: Int
    ): q_2<Response<ResponseBody>> =
        delegate.deleteFromCartObservable(cartId, sku, index)

    @p_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}")
    override fun updateCartItemObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @a_2 item: CartItem?
    ): q_2<Response<CartItemsDTO>> =
        delegate.updateCartItemObservable(cartId, sku, item)

    /**
     * Here index is a String query value, unlike the Int index used for deleting an item, and the
     * result is a bare list without a Response wrapper.
     */
    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    override fun getCartItemTelsaTiaObservable(
        @s_2("cartId") cartId: String,
        @s_2("sku") sku: String,
        @t_2("index") index: String
    ): q_2<List<GiftOption>> =
        delegate.getCartItemTelsaTiaObservable(cartId, sku, index)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun setVoucherForCart(
        @s_2("cartId") cartId: String,
        @a_2 voucherPostDTO: ApplyVoucherPostDTO
    ): q_2<Response<CartVoucherDTO>> =
        delegate.setVoucherForCart(cartId, voucherPostDTO)

    /**
     * The body parameter comes before the cart id here, unlike most methods in this class, so
     * callers must keep that argument order.
     */
    @p_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    override fun setFiscalCode(
        @a_2 fiscalCodeData: FiscalCodeData,
        @s_2("cart_id") cartId: String
    ): q_2<Response<ResponseBody>> =
        delegate.setFiscalCode(fiscalCodeData, cartId)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/installments")
    override fun getCartInstallmentPlan(@s_2("cartId") cartId: String): q_2<List<CartInstallmentPlanDTO>> =
        delegate.getCartInstallmentPlan(cartId)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/inventory-reservation")
    override fun reserveInventory(@s_2("cart_id") cartId: String): q_2<Response<InventoryReservation>> =
        delegate.reserveInventory(cartId)

    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun getVouchers(@s_2("cartId") cartId: String): q_2<List<CartVoucherDTO>> =
        delegate.getVouchers(cartId)

    /**
     * Returns b_2 instead of a response stream, so callers receive no response body from this
     * call.
     */
    @o11.b_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers/{voucherName}")
    override fun removeVoucherFromCart(
        @s_2("cartId") cartId: String,
        @s_2("voucherName") voucherName: String
    ): b_2 =
        delegate.removeVoucherFromCart(cartId, voucherName)

    /**
     * Page and size are forwarded as query values without any range check at this layer.
     */
    @f_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun getSavedItems(
        @s_2("cartId") cartId: String,
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): q_2<SavedItemsDTO> = delegate.getSavedItems(cartId, page, size)

    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun addSavedItem(@s_2("cartId") cartId: String, @a_2 savedItem: SavedItem): b_2 =
        delegate.addSavedItem(cartId, savedItem)

    @o11.b_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    override fun deleteSavedItem(@s_2("cartId") cartId: String, @s_2("id") id: String): b_2 =
        delegate.deleteSavedItem(cartId, id)

    /**
     * Guest creation uses the cart_id placeholder and takes the body first, matching setFiscalCode
     * instead of the cartId style.
     */
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/guest-initiation")
    override fun createGuestUser(
        @a_2 createGuestUserData: GuestInitiationRequestDTO,
        @s_2("cart_id") cartId: String
    ): q_2<Response<UserCreateResponseDTO>> = delegate.createGuestUser(createGuestUserData, cartId)

    /**
     * Merging returns the resulting cart, while associating an anonymous cart below returns b_2
     * and uses a different request method on a customer path.
     */
    @o_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/merge/{globalUserId}")
    override fun mergeGuest(
        @s_2("cartId") cartId: String,
        @s_2("globalUserId") globalUserId: String
    ): q_2<Response<CartDto>> = delegate.mergeGuest(cartId, globalUserId)

    /**
     * Both cart id and global user id fill path segments, so each must be a non-null String.
     */
    @n_2("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/customer/{globalUserId}")
    override fun associateAnonymousCartToUser(
        @s_2("cartId") cartId: String,
        @s_2("globalUserId") globalUserId: String
    ): b_2 =
        delegate.associateAnonymousCartToUser(cartId, globalUserId)

}
