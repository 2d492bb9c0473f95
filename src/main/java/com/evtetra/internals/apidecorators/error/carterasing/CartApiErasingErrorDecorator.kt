/*
 * Wraps each cart request stream from a delegate CartApi with the cart-erased handlers of a
 * CartErrorHandler, so callers receive whatever behaviour the handler adds to the stream. Each
 * wrapped override first builds the delegate stream and then passes it through one of two private
 * extensions, chosen by stream type. handleCartErasedSingle takes Single results and
 * handleCartErasedCompletable takes Completable ones. Some overrides return the delegate stream as
 * it is. Any CartApi member not overridden here is forwarded to the delegate by Kotlin class
 * delegation, with no handling. The decorator keeps no state beyond its two constructor
 * references.
 */
package com.evtetra.internals.apidecorators.error.carterasing

import api.decorators.CartErrorHandler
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
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Decorates the CartApi so that the results of cart calls are passed through the dispatcher,
 * which detects when the cart has been removed.
 *
 * @property delegate the decorated CartApi
 * @property cartIdEventsDispatcher detects cart removal on the call results.
 */
internal class CartApiErasingErrorDecorator(
    private val delegate: CartApi,
    private val cartIdEventsDispatcher: CartErrorHandler
) : CartApi by delegate {

    /**
     * A Completable carries no value, so it goes through the Completable variant of the handler
     * rather than the Single one.
     */
    override fun associateAnonymousCartToUser(cartId: String, globalUserId: String): Completable {
        return delegate.associateAnonymousCartToUser(cartId, globalUserId).handleCartErasedCompletable()
    }

    /**
     * No cart id exists yet for this call, but it is still wrapped, because the handler receives
     * only the stream and never a cart id.
     */
    override fun getNewCart(): Single<Response<CartDto>> {
        return delegate.getNewCart().handleCartErasedSingle()
    }

    override fun getCartObservable(cartId: String): Single<Response<CartDto>> {
        return delegate.getCartObservable(cartId).handleCartErasedSingle()
    }

    override fun mergeGuest(cartId: String, globalUserId: String): Single<Response<CartDto>> {
        return delegate.mergeGuest(cartId, globalUserId).handleCartErasedSingle()
    }

    override fun addToCartObservable(
        cartId: String,
        sku: String,
        cartItem: CartItem
    ): Single<Response<CartItemsDTO>> {
        return delegate.addToCartObservable(cartId, sku, cartItem).handleCartErasedSingle()
    }

    /**
     * The stream emits a bare list rather than a Response. The generic Single extension still
     * accepts it, because T only has to be a non-null type.
     */
    override fun getCartItemTelsaTiaObservable(
        cartId: String,
        sku: String,
        index: String
    ): Single<List<GiftOption>> {
        return delegate.getCartItemTelsaTiaObservable(cartId, sku, index).handleCartErasedSingle()
    }

    override fun initiate(cartId: String): Single<Response<ResponseBody>> {
        return delegate.initiate(cartId).handleCartErasedSingle()
    }

    /**
     * cartId is nullable here, and a null id is passed to the delegate as it is, because the
     * wrapper never reads the arguments.
     */
    override fun pelmeZaSingleItem(
        cartItems: CartItemBody,
        cartId: String?
    ): Single<Response<ResponseBody>> {
        return delegate.pelmeZaSingleItem(cartItems, cartId).handleCartErasedSingle()
    }

    /**
     * Returned without the cart-erased handler, so values and errors from this call reach the
     * caller exactly as the delegate emits them.
     */
    override fun getVouchers(cartId: String): Single<List<CartVoucherDTO>> {
        return delegate.getVouchers(cartId)
    }

    override fun removeVoucherFromCart(
        cartId: String,
        voucherName: String
    ): Completable {
        return delegate.removeVoucherFromCart(cartId, voucherName).handleCartErasedCompletable()
    }

    /**
     * A null item is forwarded unchanged, and only the resulting stream is wrapped.
     */
    override fun updateCartItemObservable(
        cartId: String,
        sku: String,
        item: CartItem?
    ): Single<Response<CartItemsDTO>> {
        return delegate.updateCartItemObservable(cartId, sku, item).handleCartErasedSingle()
    }

    /**
     * Like getVouchers, the paged result is returned straight from the delegate. page and size go
     * through untouched.
     */
    override fun getSavedItems(cartId: String, page: Int, size: Int): Single<SavedItemsDTO> {
        return delegate.getSavedItems(cartId, page, size)
    }

    override fun deleteSavedItem(cartId: String, id: String): Completable {
        return delegate.deleteSavedItem(cartId, id).handleCartErasedCompletable()
    }

    override fun addSavedItem(cartId: String, savedItem: SavedItem): Completable {
        return delegate.addSavedItem(cartId, savedItem).handleCartErasedCompletable()
    }

    override fun setVoucherForCart(
        cartId: String,
        voucherPostDTO: ApplyVoucherPostDTO
    ): Single<Response<CartVoucherDTO>> {
        return delegate.setVoucherForCart(cartId, voucherPostDTO).handleCartErasedSingle()
    }

    override fun deleteFromCartObservable(cartId: String, sku: String, index: Int): Single<Response<ResponseBody>> {
        return delegate.deleteFromCartObservable(cartId, sku, index).handleCartErasedSingle()
    }

    override fun createGuestUser(
        createGuestUserData: GuestInitiationRequestDTO,
        cartId: String
    ): Single<Response<UserCreateResponseDTO>> {
        return delegate.createGuestUser(createGuestUserData, cartId).handleCartErasedSingle()
    }

    /**
     * The header map is handed to the delegate as given. The handler wraps the whole submit
     * result, including any error it emits.
     */
    override fun submitCartObservable(
        cartId: String,
        submitOrderPostDTO: SubmitOrderPostDTO,
        requestHeaders: Map<String, String>
    ): Single<Response<SubmitOrderDTO>> {
        return delegate.submitCartObservable(
            cartId,
            submitOrderPostDTO,
            requestHeaders
        ).handleCartErasedSingle()
    }

    override fun startExpressPayPal(
        cartId: String,
        userData: UserExpressRequestDTO,
        requestHeaders: Map<String, String>
    ): Single<Response<ResponseBody>> {
        return delegate.startExpressPayPal(cartId, userData, requestHeaders).handleCartErasedSingle()
    }

    override fun startExpressGooglePay(
        cartId: String,
        userData: UserExpressRequestDTO,
        requestHeaders: Map<String, String>
    ): Single<Response<ResponseBody>> {
        // Unlike startExpressPayPal, this express start returns the delegate stream with no
        // cart-erased handling.
        return delegate.startExpressGooglePay(cartId, userData, requestHeaders)
    }

    /**
     * Returned directly from the delegate with no handling.
     */
    override fun getCartInstallmentPlan(cartId: String): Single<List<CartInstallmentPlanDTO>> {
        return delegate.getCartInstallmentPlan(cartId)
    }

    override fun setFiscalCode(fiscalCodeData: FiscalCodeData, cartId: String): Single<Response<ResponseBody>> {
        // Returned directly from the delegate, so its Response reaches the caller without the
        // handler.
        return delegate.setFiscalCode(fiscalCodeData, cartId)
    }

    override fun reserveInventory(cartId: String): Single<Response<InventoryReservation>> {
        return delegate.reserveInventory(cartId).handleCartErasedSingle()
    }

    /**
     * Completable-style calls use the same dispatcher as the single-value calls. The separate
     * extension keeps the dispatcher method chosen by receiver type.
     */
    private fun Completable.handleCartErasedCompletable(): Completable =
        cartIdEventsDispatcher.handleCartErasedCompletable(this)

    /**
     * The T : Any bound keeps T non-null, matching RxJava's rule that a Single emits a non-null
     * value. Response-wrapped results and plain lists both fit this bound.
     */
    private fun <T : Any> Single<T>.handleCartErasedSingle(): Single<T> =
        cartIdEventsDispatcher.handleCartErasedSingle(this)
}
