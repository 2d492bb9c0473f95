package com.evtetra.internals.apidecorators.error.cartsubmitted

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
 * Passes cart-changing calls through the dispatcher so that a cart which was already submitted
 * is detected; read-only calls go straight to the delegate.
 */
class CartApiSubmittedErrorDecorator(private val cartIdEventsDispatcher: CartErrorHandler,
                                     private val delegate: CartApi) : CartApi {

    /**
     * page and size are forwarded untouched with no range check here, so any validation of the
     * paging values is left to the delegate.
     */
    override fun getSavedItems(cartId: String, page: Int, size: Int): Single<SavedItemsDTO> {
        return delegate.getSavedItems(cartId, page, size)
    }

    override fun addToCartObservable(cartId: String,
                                     sku: String,
                                     cartItem: CartItem): Single<Response<CartItemsDTO>> {
        // The delegate call runs first to build its Single, and that Single is then handed to the
        // dispatcher, so callers subscribe to the stream the dispatcher returns rather than to the
        // delegate's own.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.addToCartObservable(cartId, sku, cartItem))
    }

    override fun createGuestUser(createGuestUserData: GuestInitiationRequestDTO, cartId: String): Single<Response<UserCreateResponseDTO>> {
        // Creating a guest user is tied to a cart id, so it goes through the same
        // already-submitted handling as the item changes.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.createGuestUser(createGuestUserData, cartId))
    }

    /**
     * Reading the cart does not change it, so this call bypasses the dispatcher.
     */
    override fun getCartObservable(cartId: String): Single<Response<CartDto>> {
        return delegate.getCartObservable(cartId)
    }

    override fun updateCartItemObservable(cartId: String, sku: String, item: CartItem?): Single<Response<CartItemsDTO>> {
        // item may be null and is passed on as is; what a null item means is decided by the
        // delegate.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.updateCartItemObservable(cartId, sku, item))
    }

    override fun deleteFromCartObservable(cartId: String, sku: String, index: Int): Single<Response<ResponseBody>> {
        // index is forwarded unchanged next to sku, letting the delegate tell apart lines that
        // share the same sku.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.deleteFromCartObservable(cartId, sku, index))
    }

    override fun startExpressPayPal(cartId: String, userData: UserExpressRequestDTO, requestHeaders: Map<String, String>): Single<Response<ResponseBody>> {
        // requestHeaders are forwarded with no entries added or removed before the delegate call.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.startExpressPayPal(cartId, userData, requestHeaders))
    }

    override fun startExpressGooglePay(cartId: String, userData: UserExpressRequestDTO, requestHeaders: Map<String, String>): Single<Response<ResponseBody>> {
        // Unlike the PayPal path above, this result is returned straight from the delegate, so the
        // dispatcher never sees its outcome.
        return delegate.startExpressGooglePay(cartId, userData, requestHeaders)
    }

    override fun pelmeZaSingleItem(cartItems: CartItemBody, userCountry: String?): Single<Response<ResponseBody>> {
        // This call takes no cart id, yet its result is still routed through the dispatcher.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.pelmeZaSingleItem(cartItems, userCountry))
    }

    override fun submitCartObservable(cartId: String,
                                      submitOrderPostDTO: SubmitOrderPostDTO,
                                      requestHeaders: Map<String, String>): Single<Response<SubmitOrderDTO>> {
        // Submission itself is wrapped too, so a repeated submit on an already-submitted cart
        // reaches the dispatcher's handling.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders))
    }

    /**
     * Completable-style results of type Completable go through handleAlreadySubmittedCompletable,
     * the Single ones through handleAlreadySubmittedSingle, so both result shapes are covered.
     */
    override fun associateAnonymousCartToUser(cartId: String, globalUserId: String): Completable {
        return cartIdEventsDispatcher.handleAlreadySubmittedCompletable(delegate.associateAnonymousCartToUser(cartId, globalUserId))
    }

    override fun mergeGuest(cartId: String, globalUserId: String): Single<Response<CartDto>> {
        // Merging a guest into a user changes which user owns the cart, so it is checked like the
        // other writes.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.mergeGuest(cartId, globalUserId))
    }

    override fun getNewCart(): Single<Response<CartDto>> {
        // No cart id exists yet when a new cart is requested, so there is nothing for the
        // dispatcher to check.
        return delegate.getNewCart()
    }

    override fun setVoucherForCart(cartId: String, voucherPostDTO: ApplyVoucherPostDTO): Single<Response<CartVoucherDTO>> {
        // Applying a voucher changes the cart and is wrapped, while the read-only getVouchers
        // below is not.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.setVoucherForCart(cartId, voucherPostDTO))
    }

    override fun getVouchers(cartId: String): Single<List<CartVoucherDTO>> {
        // Returns a plain list rather than a Response, and is passed through without the
        // dispatcher.
        return delegate.getVouchers(cartId)
    }

    override fun setFiscalCode(fiscalCodeData: FiscalCodeData, cartId: String): Single<Response<ResponseBody>> {
        // The fiscal code data comes first and the cart id second, matching the interface order,
        // unlike most methods here where cartId leads.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.setFiscalCode(fiscalCodeData, cartId))
    }

    override fun getCartInstallmentPlan(cartId: String): Single<List<CartInstallmentPlanDTO>> {
        // A read-only lookup, forwarded without the already-submitted handling.
        return delegate.getCartInstallmentPlan(cartId)
    }

    override fun reserveInventory(cartId: String): Single<Response<InventoryReservation>> {
        // Reserving inventory acts on the cart, so its Single goes through the dispatcher before
        // reaching the caller.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.reserveInventory(cartId))
    }

    override fun initiate(cartId: String): Single<Response<ResponseBody>> {
        // Wrapped the same way as reserveInventory above.
        return cartIdEventsDispatcher.handleAlreadySubmittedSingle(delegate.initiate(cartId))
    }

    override fun getCartItemTelsaTiaObservable(cartId: String,
                                                  sku: String,
                                                  index: String): Single<List<GiftOption>> {
        // index is a String here, unlike the Int index of deleteFromCartObservable, and is
        // forwarded without conversion.
        return delegate.getCartItemTelsaTiaObservable(cartId, sku, index)
    }
    override fun removeVoucherFromCart(cartId: String, voucherName: String): Completable {
        // Removing a voucher yields a Completable, so the Completable variant of the handler is
        // used instead of the Single one.
        return cartIdEventsDispatcher.handleAlreadySubmittedCompletable(delegate.removeVoucherFromCart(cartId, voucherName))
    }
    override fun addSavedItem(cartId: String, savedItem: SavedItem): Completable {
        // Adding a saved item alters cart state and uses the Completable handler like
        // removeVoucherFromCart.
        return cartIdEventsDispatcher.handleAlreadySubmittedCompletable(delegate.addSavedItem(cartId, savedItem))
    }

    override fun deleteSavedItem(cartId: String, id: String): Completable {
        // Deleting a saved item follows the same Completable handling as adding one above.
        return cartIdEventsDispatcher.handleAlreadySubmittedCompletable(delegate.deleteSavedItem(cartId, id))
    }
}
