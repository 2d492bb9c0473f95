/*
 * Wraps a CartApi so that selected calls pass their Rx result through an ErrorTransformer before
 * the caller gets it. The class implements CartApi by delegation to the same cartApi it wraps, so
 * any member not overridden here goes straight to cartApi with no error handling. Each override
 * calls cartApi once with its arguments unchanged and picks the handler by return type:
 * Completable, a Single of a Retrofit Response, or a plain Single. Two of the plain calls and one
 * of the Response calls use the flagged variants.
 */
package app.checkout9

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
import app.network.errors.ErrorTransformer
import fiscalcode.FiscalCodeData
import inventory.InventoryReservation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A new CartApi method needs an override here to get error handling. Without one, delegation still
 * compiles and the raw cartApi result is returned.
 */
class ErrorHandlingCartApi(
    private val cartApi: CartApi,
    private val decorator: ErrorTransformer
) : CartApi by cartApi {

    /**
     * Completable and plain body calls go through the completable/single handlers; Response-wrapped
     * calls go through handleResponseErrors.
     */
    override fun associateAnonymousCartToUser(cartId: String, globalUserId: String): Completable =
        decorator.handleCompletableErrors(
            cartApi.associateAnonymousCartToUser(cartId, globalUserId)
        )

    /**
     * Takes no cart id. The Response wrapper is kept, so callers still see the status code and
     * body of whatever handleResponseErrors passes on.
     */
    override fun getNewCart(): Single<Response<CartDto>> =
        decorator.handleResponseErrors(cartApi.getNewCart())

    override fun mergeGuest(cartId: String, globalUserId: String): Single<Response<CartDto>> =
        decorator.handleResponseErrors(cartApi.mergeGuest(cartId, globalUserId))

    /**
     * This call passes true as the flag of handleSingleErrorsWithFlag, unlike most other calls here;
     * keep the flag when changing it.
     */
    override fun getCartInstallmentPlan(cartId: String): Single<List<CartInstallmentPlanDTO>> =
        decorator.handleSingleErrorsWithFlag(cartApi.getCartInstallmentPlan(cartId), true)

    /**
     * Returns a plain list, so it uses handleSingleErrors without a flag, unlike
     * getCartInstallmentPlan above.
     */
    override fun getCartItemTelsaTiaObservable(cartId: String, sku: String, index: String): Single<List<GiftOption>> =
        decorator.handleSingleErrors(cartApi.getCartItemTelsaTiaObservable(cartId, sku, index))

    /**
     * The argument order is fiscalCodeData before cartId, matching cartApi's signature.
     */
    override fun setFiscalCode(fiscalCodeData: FiscalCodeData, cartId: String): Single<Response<ResponseBody>> =
        decorator.handleResponseErrors(cartApi.setFiscalCode(fiscalCodeData, cartId))

    override fun initiate(cartId: String): Single<Response<ResponseBody>> =
        decorator.handleResponseErrors(cartApi.initiate(cartId))

    override fun createGuestUser(createGuestUserData: GuestInitiationRequestDTO, cartId: String): Single<Response<UserCreateResponseDTO>> =
        decorator.handleResponseErrors(cartApi.createGuestUser(createGuestUserData, cartId))

    override fun addToCartObservable(cartId: String, sku: String, cartItem: CartItem): Single<Response<CartItemsDTO>> =
        decorator.handleResponseErrors(cartApi.addToCartObservable(cartId, sku, cartItem))

    override fun deleteFromCartObservable(cartId: String, sku: String, eventId: Int): Single<Response<ResponseBody>> =
        decorator.handleResponseErrors(cartApi.deleteFromCartObservable(cartId, sku, eventId))

    /**
     * item may be null and is forwarded as null; this wrapper does not require a body.
     */
    override fun updateCartItemObservable(cartId: String, sku: String, item: CartItem?): Single<Response<CartItemsDTO>> =
        decorator.handleResponseErrors(cartApi.updateCartItemObservable(cartId, sku, item))

    override fun reserveInventory(cartId: String): Single<Response<InventoryReservation>> =
        decorator.handleResponseErrors(cartApi.reserveInventory(cartId))

    override fun getCartObservable(cartId: String): Single<Response<CartDto>> =
        decorator.handleResponseErrors(cartApi.getCartObservable(cartId))

    /**
     * cartId is nullable here, unlike the other calls, and a null is passed through to cartApi
     * unchanged.
     */
    override fun pelmeZaSingleItem(cartItems: CartItemBody, cartId: String?): Single<Response<ResponseBody>> =
        decorator.handleResponseErrors(cartApi.pelmeZaSingleItem(cartItems, cartId))

    /**
     * requestHeaders is passed through as is; this wrapper adds no headers of its own, and
     * startExpressGooglePay below follows the same shape.
     */
    override fun startExpressPayPal(cartId: String, userData: UserExpressRequestDTO, requestHeaders: Map<String, String>): Single<Response<ResponseBody>> =
        decorator.handleResponseErrors(cartApi.startExpressPayPal(cartId, userData, requestHeaders))

    override fun startExpressGooglePay(cartId: String, userData: UserExpressRequestDTO, requestHeaders: Map<String, String>): Single<Response<ResponseBody>> =
        decorator.handleResponseErrors(cartApi.startExpressGooglePay(cartId, userData, requestHeaders))

    /**
     * Order submission gets the same unflagged handleResponseErrors as the cart edits above.
     */
    override fun submitCartObservable(cartId: String, submitOrderPostDTO: SubmitOrderPostDTO, requestHeaders: Map<String, String>): Single<Response<SubmitOrderDTO>> =
        decorator.handleResponseErrors(cartApi.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders))

    /**
     * Reading vouchers uses the unflagged plain handler, while applying one below uses the flagged
     * Response handler.
     */
    override fun getVouchers(cartId: String): Single<List<CartVoucherDTO>> =
        decorator.handleSingleErrors(cartApi.getVouchers(cartId))

    /**
     * setVoucherForCart is the one Response-wrapped call that passes true to handleResponseErrorsWithFlag.
     */
    override fun setVoucherForCart(cartId: String, voucherPostDTO: ApplyVoucherPostDTO): Single<Response<CartVoucherDTO>> =
        decorator.handleResponseErrorsWithFlag(cartApi.setVoucherForCart(cartId, voucherPostDTO), true)

    /**
     * Voucher removal returns no body, so it goes through handleCompletableErrors like the other
     * Completable calls.
     */
    override fun removeVoucherFromCart(cartId: String, voucherName: String): Completable =
        decorator.handleCompletableErrors(cartApi.removeVoucherFromCart(cartId, voucherName))

    /**
     * page and pageSize go to cartApi as given, with no range check here; the call passes true to
     * handleSingleErrorsWithFlag.
     */
    override fun getSavedItems(cartId: String, page: Int, pageSize: Int): Single<SavedItemsDTO> =
        decorator.handleSingleErrorsWithFlag(cartApi.getSavedItems(cartId, page, pageSize), true)

    /**
     * Adding and deleting saved items are Completable and unflagged, while listing them above uses
     * the flagged single handler.
     */
    override fun addSavedItem(cartId: String, savedItem: SavedItem): Completable =
        decorator.handleCompletableErrors(cartApi.addSavedItem(cartId, savedItem))

    override fun deleteSavedItem(cartId: String, id: String): Completable =
        decorator.handleCompletableErrors(cartApi.deleteSavedItem(cartId, id))
}
