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
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Passes every CartApi call through ErrorTransformer; methods not overridden here go straight to
 * cartApi through delegation with no error mapping.
 */
class ErrorHandlingCartApi(
    private val cartApi: CartApi,
    private val decorator: ErrorTransformer
) : CartApi by cartApi {

    /**
     * Completable and plain body calls go through errorNext; Response-wrapped calls go through
     * errorNextIfNotValid.
     */
    override fun associateAnonymousCartToUser(cartId: String, globalUserId: String): Completable =
        decorator.errorNext(
            cartApi.associateAnonymousCartToUser(cartId, globalUserId)
        )

    override fun getNewCart(): Observable<Response<CartDto>> =
        decorator.errorNextIfNotValid(cartApi.getNewCart())

    override fun mergeGuest(cartId: String, globalUserId: String): Observable<Response<CartDto>> =
        decorator.errorNextIfNotValid(cartApi.mergeGuest(cartId, globalUserId))

    /**
     * This call passes true as the second argument to errorNext, unlike most other calls here;
     * keep the flag when changing it.
     */
    override fun getCartInstallmentPlan(cartId: String): Observable<List<CartInstallmentPlanDTO>> =
        decorator.errorNext(cartApi.getCartInstallmentPlan(cartId), true)

    override fun getCartItemTelsaTiaObservable(cartId: String, sku: String, index: String): Observable<List<GiftOption>> =
        decorator.errorNext(cartApi.getCartItemTelsaTiaObservable(cartId, sku, index))

    override fun setFiscalCode(fiscalCodeData: FiscalCodeData, cartId: String): Observable<Response<ResponseBody>> =
        decorator.errorNextIfNotValid(cartApi.setFiscalCode(fiscalCodeData, cartId))

    override fun initiate(cartId: String): Observable<Response<ResponseBody>> =
        decorator.errorNextIfNotValid(cartApi.initiate(cartId))

    override fun createGuestUser(createGuestUserData: GuestInitiationRequestDTO, cartId: String): Observable<Response<UserCreateResponseDTO>> =
        decorator.errorNextIfNotValid(cartApi.createGuestUser(createGuestUserData, cartId))

    override fun addToCartObservable(cartId: String, sku: String, cartItem: CartItem): Observable<Response<CartItemsDTO>> =
        decorator.errorNextIfNotValid(cartApi.addToCartObservable(cartId, sku, cartItem))

    override fun deleteFromCartObservable(cartId: String, sku: String, eventId: Int): Observable<Response<ResponseBody>> =
        decorator.errorNextIfNotValid(cartApi.deleteFromCartObservable(cartId, sku, eventId))

    override fun updateCartItemObservable(cartId: String, sku: String, item: CartItem?): Observable<Response<CartItemsDTO>> =
        decorator.errorNextIfNotValid(cartApi.updateCartItemObservable(cartId, sku, item))

    override fun reserveInventory(cartId: String): Observable<Response<InventoryReservation>> =
        decorator.errorNextIfNotValid(cartApi.reserveInventory(cartId))

    override fun getCartObservable(cartId: String): Observable<Response<CartDto>> =
        decorator.errorNextIfNotValid(cartApi.getCartObservable(cartId))

    /**
     * cartId may be null here and is passed on as it is.
     */
    override fun pelmeZaSingleItem(cartItems: CartItemBody, cartId: String?): Observable<Response<ResponseBody>> =
        decorator.errorNextIfNotValid(cartApi.pelmeZaSingleItem(cartItems, cartId))

    override fun startExpressPayPal(cartId: String, userData: UserExpressRequestDTO, requestHeaders: Map<String, String>): Observable<Response<ResponseBody>> =
        decorator.errorNextIfNotValid(cartApi.startExpressPayPal(cartId, userData, requestHeaders))

    override fun startExpressGooglePay(cartId: String, userData: UserExpressRequestDTO, requestHeaders: Map<String, String>): Observable<Response<ResponseBody>> =
        decorator.errorNextIfNotValid(cartApi.startExpressGooglePay(cartId, userData, requestHeaders))

    override fun submitCartObservable(cartId: String, submitOrderPostDTO: SubmitOrderPostDTO, requestHeaders: Map<String, String>): Observable<Response<SubmitOrderDTO>> =
        decorator.errorNextIfNotValid(cartApi.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders))

    override fun getVouchers(cartId: String): Observable<List<CartVoucherDTO>> =
        decorator.errorNext(cartApi.getVouchers(cartId))

    /**
     * setVoucherForCart is the one Response-wrapped call that passes true to errorNextIfNotValid.
     */
    override fun setVoucherForCart(cartId: String, voucherPostDTO: ApplyVoucherPostDTO): Observable<Response<CartVoucherDTO>> =
        decorator.errorNextIfNotValid(cartApi.setVoucherForCart(cartId, voucherPostDTO), true)

    override fun removeVoucherFromCart(cartId: String, voucherName: String): Completable =
        decorator.errorNext(cartApi.removeVoucherFromCart(cartId, voucherName))

    /**
     * page and pageSize go to cartApi as given, with no range check here; the call passes true to
     * errorNext.
     */
    override fun getSavedItems(cartId: String, page: Int, pageSize: Int): Observable<SavedItemsDTO> =
        decorator.errorNext(cartApi.getSavedItems(cartId, page, pageSize), true)

    override fun addSavedItem(cartId: String, savedItem: SavedItem): Completable =
        decorator.errorNext(cartApi.addSavedItem(cartId, savedItem))

    override fun deleteSavedItem(cartId: String, id: String): Completable =
        decorator.errorNext(cartApi.deleteSavedItem(cartId, id))
}
