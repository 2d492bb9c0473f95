/*
 * Implements CartApi by calling the matching delegate method and passing the Single or Completable
 * it returns through TokenExpirationDecorator before handing it back. Each method uses one of two
 * wrappers. decorateWithTokenExpiration wraps order submission, guest merge, pelmeZaSingleItem,
 * both express checkouts, anonymous-cart association, every voucher call and the installment plan.
 * decorateWithOptionalTokenExpiration wraps all the others. No state is kept apart from the two
 * constructor references, and arguments are forwarded unchanged, so the order of calls is left to
 * the caller.
 */
package app.cart.network

import com.evtetra.common.model.dto.cart.CartDto
import com.evtetra.common.model.dto.cart.GiftOption
import com.evtetra.common.model.dto.cart.UserExpressRequestDTO
import com.evtetra.common.model.dto.cart.installment.CartInstallmentPlanDTO
import com.evtetra.common.model.dto.cart.requestbody.CartItem
import com.evtetra.common.model.dto.cart.requestbody.CartItemBody
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO
import com.evtetra.common.model.dto.cart.requestbody.SavedItem
import com.evtetra.common.model.dto.orderreview.SubmitOrderPostDTO
import com.evtetra.common.model.dto.voucher.CartVoucherDTO
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO
import com.evtetra.models.dto.voucher.ApplyVoucherPostDTO
import com.evtetra.restapi.CartApi
import fiscalcode.FiscalCodeData
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * delegate performs the actual CartApi call, and decorator wraps its result; neither is replaced
 * after construction.
 */
class CartRetryPolicyDecorator(
    private val delegate: CartApi,
    private val decorator: TokenExpirationDecorator
) : CartApi {

    /**
     * Return types left unstated here are inferred from the decorator method's return type, so
     * changing that signature changes these overrides and must still match CartApi.
     */
    override fun getCartObservable(cartId: String) =
        decorator.decorateWithOptionalTokenExpiration(delegate.getCartObservable(cartId))

    override fun addToCartObservable(cartId: String,sku: String, cartItem: CartItem) =
        decorator.decorateWithOptionalTokenExpiration(delegate.addToCartObservable(cartId,sku, cartItem))

    override fun updateCartItemObservable(cartId: String,sku: String, item: CartItem?) =
        decorator.decorateWithOptionalTokenExpiration(delegate.updateCartItemObservable(cartId,sku, item))

    override fun deleteFromCartObservable(cartId: String,sku: String, lineNumber: Int) =
        decorator.decorateWithOptionalTokenExpiration(delegate.deleteFromCartObservable(cartId,sku, lineNumber))

    /**
     * The request headers map is passed to the delegate as given; this call uses the non-optional
     * wrapper.
     */
    override fun submitCartObservable(
        cartId: String,
        submitOrderPostDTO: SubmitOrderPostDTO,
        requestHeaders: Map<String, String>
    ) = decorator.decorateWithTokenExpiration(delegate.submitCartObservable(cartId,submitOrderPostDTO, requestHeaders))

    override fun getSavedItems(cartId: String, pageIndex: Int, pageSize: Int) =
        decorator.decorateWithOptionalTokenExpiration(delegate.getSavedItems(cartId,pageIndex, pageSize))

    override fun deleteSavedItem(cartId: String, id: String) =
        decorator.decorateWithOptionalTokenExpiration(delegate.deleteSavedItem(cartId,id))

    override fun addSavedItem(cartId: String, savedItem: SavedItem) =
        decorator.decorateWithOptionalTokenExpiration(delegate.addSavedItem(cartId,savedItem))

    /**
     * The argument order here is request data first, then cartId, the reverse of most methods;
     * setFiscalCode follows the same order.
     */
    override fun createGuestUser(
        createGuestUserData: GuestInitiationRequestDTO,cartId: String,
    ): Single<Response<UserCreateResponseDTO>> =
        decorator.decorateWithOptionalTokenExpiration(delegate.createGuestUser(createGuestUserData,cartId))

    override fun setFiscalCode(fiscalCodeData: FiscalCodeData,cartId: String) =
        decorator.decorateWithOptionalTokenExpiration(delegate.setFiscalCode(fiscalCodeData,cartId))

    override fun reserveInventory(cartId: String) =
        decorator.decorateWithOptionalTokenExpiration(delegate.reserveInventory(cartId))

    /**
     * Merging a guest into globalUserId goes through the non-optional wrapper, like
     * associateAnonymousCartToUser.
     */
    override fun mergeGuest(
        cartId: String,
        globalUserId: String
    ) = decorator.decorateWithTokenExpiration(delegate.mergeGuest(cartId,globalUserId))


    /**
     * A null cartGuid is passed straight to the delegate, with no check or default applied here.
     */
    override fun pelmeZaSingleItem(
        cartItems: CartItemBody,
        cartGuid: String?,
    ) = decorator.decorateWithTokenExpiration(
        delegate.pelmeZaSingleItem(cartItems,cartGuid)
    )

    override fun initiate(cartId: String): Single<Response<ResponseBody>> =
        decorator.decorateWithOptionalTokenExpiration(
            delegate.initiate(cartId)
        )

    override fun startExpressPayPal(
        cartId: String,
        userData: UserExpressRequestDTO,
        requestHeaders: Map<String, String>
    ): Single<Response<ResponseBody>> = decorator.decorateWithTokenExpiration(
        delegate.startExpressPayPal(cartId,userData, requestHeaders)
    )

    override fun startExpressGooglePay(
        cartId: String,
        userData: UserExpressRequestDTO,
        requestHeaders: Map<String, String>
    ): Single<Response<ResponseBody>> =
        decorator.decorateWithTokenExpiration(
            delegate.startExpressGooglePay(cartId,userData, requestHeaders)
        )

    /**
     * The decorator must also accept a Completable, because this result and
     * removeVoucherFromCart's are neither Single nor Response.
     */
    override fun associateAnonymousCartToUser(
        cartId: String,
        globalUserId: String
    ): Completable = decorator.decorateWithTokenExpiration(
        delegate.associateAnonymousCartToUser(cartId,globalUserId)
    )

    /**
     * This is the only call without a cart id; it uses the optional wrapper.
     */
    override fun getNewCart(): Single<Response<CartDto>> =
        decorator.decorateWithOptionalTokenExpiration(
            delegate.getNewCart()
        )

    /**
     * The voucher and installment calls return bare bodies such as lists rather than Response, yet
     * take the same non-optional wrapper.
     */
    override fun getVouchers(cartId: String): Single<List<CartVoucherDTO>> =
        decorator.decorateWithTokenExpiration(delegate.getVouchers(cartId))

    override fun setVoucherForCart(
        cartId: String,
        voucherPostDTO: ApplyVoucherPostDTO
    ): Single<Response<CartVoucherDTO>> =
        decorator.decorateWithTokenExpiration(delegate.setVoucherForCart(cartId,voucherPostDTO))

    override fun removeVoucherFromCart(cartId: String, voucherName: String): Completable =
        decorator.decorateWithTokenExpiration(delegate.removeVoucherFromCart(cartId,voucherName))

    override fun getCartInstallmentPlan(
        cartId: String
    ): Single<List<CartInstallmentPlanDTO>> =
        decorator.decorateWithTokenExpiration(
            delegate.getCartInstallmentPlan(cartId)
        )

    /**
     * sku and index are both forwarded as strings, with no parsing done here.
     */
    override fun getCartItemTelsaTiaObservable(
        cartId: String,
        sku: String,
        index: String
    ): Single<List<GiftOption>> =
        decorator.decorateWithOptionalTokenExpiration(
            delegate.getCartItemTelsaTiaObservable(cartId,sku,index)
        )
}
