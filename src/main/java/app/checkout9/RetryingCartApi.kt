/*
 * Decorates another CartApi so every cart call is passed through a shared RetryDecorator before
 * the caller gets it. Each override calls the same method on the wrapped api with identical
 * arguments and hands the resulting Completable or Single to decorateWithRetry. The delegate
 * method runs when the wrapper method is called, not on subscription, so the request arguments are
 * fixed once and any retry reuses that same source. Retry rules, counts and delays live only in
 * RetryDecorator.
 */
package app.checkout9

import fiscalcode.FiscalCodeData
import inventory.InventoryReservation
import checkout.retry.RetryDecorator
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
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements CartApi itself, so it can stand wherever a CartApi is expected; passing another
 * RetryingCartApi as api would nest two retry wrappers.
 */
class RetryingCartApi(
    private val api: CartApi,
    private val retryable: RetryDecorator,
) : CartApi {

    /**
     * Completable results go through decorateWithRetry as well, so it accepts both Completable and
     * Single sources.
     */
    override fun addSavedItem(cartId: String, savedItem: SavedItem): Completable =
        retryable.decorateWithRetry(api.addSavedItem(cartId, savedItem))

    /**
     * Calls returning Response objects hand HTTP status back inside the emitted value; whether
     * such responses trigger a retry depends on RetryDecorator alone.
     */
    override fun addToCartObservable(cartId: String, sku: String, cartItem: CartItem): Single<Response<CartItemsDTO>> =
        retryable.decorateWithRetry(api.addToCartObservable(cartId, sku, cartItem))

    override fun associateAnonymousCartToUser(cartId: String, globalUserId: String): Completable =
        retryable.decorateWithRetry(api.associateAnonymousCartToUser(cartId, globalUserId))

    /**
     * Note the argument order here, request body before cartId, which is kept when delegating.
     */
    override fun createGuestUser(
        createGuestUserData: GuestInitiationRequestDTO,
        cartId: String,
    ): Single<Response<UserCreateResponseDTO>> =
        retryable.decorateWithRetry(api.createGuestUser(createGuestUserData, cartId))

    /**
     * index is an Int here but a String in getCartItemTelsaTiaObservable; both are forwarded
     * without conversion.
     */
    override fun deleteFromCartObservable(
        cartId: String,
        sku: String,
        index: Int,
    ): Single<Response<ResponseBody>> =
        retryable.decorateWithRetry(api.deleteFromCartObservable(cartId, sku, index))

    override fun deleteSavedItem(cartId: String, id: String): Completable =
        retryable.decorateWithRetry(api.deleteSavedItem(cartId, id))

    /**
     * Calls typed with a plain body rather than Response emit no status code to the caller; HTTP
     * errors surface only as failures.
     */
    override fun getCartInstallmentPlan(cartId: String): Single<List<CartInstallmentPlanDTO>> =
        retryable.decorateWithRetry(api.getCartInstallmentPlan(cartId))

    override fun getCartItemTelsaTiaObservable(
        cartId: String,
        sku: String,
        index: String,
    ): Single<List<GiftOption>> =
        retryable.decorateWithRetry(api.getCartItemTelsaTiaObservable(cartId, sku, index))

    override fun getCartObservable(cartId: String): Single<Response<CartDto>> =
        retryable.decorateWithRetry(api.getCartObservable(cartId))

    override fun getNewCart(): Single<Response<CartDto>> =
        retryable.decorateWithRetry(api.getNewCart())

    /**
     * page and pageSize are forwarded untouched; this layer does no bounds checking.
     */
    override fun getSavedItems(
        cartId: String,
        page: Int,
        pageSize: Int,
    ): Single<SavedItemsDTO> =
        retryable.decorateWithRetry(api.getSavedItems(cartId, page, pageSize))

    override fun getVouchers(cartId: String): Single<List<CartVoucherDTO>> =
        retryable.decorateWithRetry(api.getVouchers(cartId))

    override fun initiate(cartId: String): Single<Response<ResponseBody>> =
        retryable.decorateWithRetry(api.initiate(cartId))

    override fun mergeGuest(cartId: String, globalUserId: String): Single<Response<CartDto>> =
        retryable.decorateWithRetry(api.mergeGuest(cartId, globalUserId))

    override fun removeVoucherFromCart(cartId: String, voucherName: String): Completable =
        retryable.decorateWithRetry(api.removeVoucherFromCart(cartId, voucherName))

    override fun reserveInventory(cartId: String): Single<Response<InventoryReservation>> =
        retryable.decorateWithRetry(api.reserveInventory(cartId))

    /**
     * The fiscal code data is forwarded as given.
     */
    override fun setFiscalCode(fiscalCodeData: FiscalCodeData, cartId: String): Single<Response<ResponseBody>> =
        retryable.decorateWithRetry(api.setFiscalCode(fiscalCodeData, cartId))

    override fun setVoucherForCart(cartId: String, voucherPostDTO: ApplyVoucherPostDTO): Single<Response<CartVoucherDTO>> =
        retryable.decorateWithRetry(api.setVoucherForCart(cartId, voucherPostDTO))

    /**
     * source may be null and is passed through as null.
     */
    override fun pelmeZaSingleItem(cartItems: CartItemBody, source: String?): Single<Response<ResponseBody>> =
        retryable.decorateWithRetry(api.pelmeZaSingleItem(cartItems, source))

    /**
     * The same requestHeaders map is bound into the source once, so every retry sends those
     * headers.
     */
    override fun startExpressGooglePay(
        cartId: String,
        userData: UserExpressRequestDTO,
        requestHeaders: Map<String, String>,
    ): Single<Response<ResponseBody>> =
        retryable.decorateWithRetry(api.startExpressGooglePay(cartId, userData, requestHeaders))

    override fun startExpressPayPal(
        cartId: String,
        userData: UserExpressRequestDTO,
        requestHeaders: Map<String, String>,
    ): Single<Response<ResponseBody>> =
        retryable.decorateWithRetry(api.startExpressPayPal(cartId, userData, requestHeaders))

    /**
     * Order submission is wrapped by the same decorator as read calls.
     */
    override fun submitCartObservable(
        cartId: String,
        submitOrderPostDTO: SubmitOrderPostDTO,
        requestHeaders: Map<String, String>,
    ): Single<Response<SubmitOrderDTO>> =
        retryable.decorateWithRetry(api.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders))

    /**
     * A null item is passed to the delegate unchanged.
     */
    override fun updateCartItemObservable(
        cartId: String,
        sku: String,
        item: CartItem?,
    ): Single<Response<CartItemsDTO>> =
        retryable.decorateWithRetry(api.updateCartItemObservable(cartId, sku, item))
}
