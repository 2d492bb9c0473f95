/*
 * Wraps a CartApi so that most of its calls are retried once after the server answers 412, with
 * the cart reloaded before that retry. Each wrapped call goes through retrySingle or
 * retryCompletable, whose retryWhen handlers pass the error stream to retryAfterRefresh. That
 * method numbers the errors and, for a first 412, runs fetchAndPublishCart. It reads the cart id
 * from sensitiveDataStorage, loads the cart through the unwrapped getCartObservable, converts it
 * with converter and pushes it into the EtagStore before the original call is resubscribed. The
 * remaining calls go to the delegate unchanged.
 */
package com.evtetra.internals.apidecorators.etag

import io.reactivex.rxjava3.functions.Function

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
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.dto.voucher.ApplyVoucherPostDTO
import com.evtetra.restapi.CartApi
import fiscalcode.FiscalCodeData
import inventory.InventoryReservation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction
import network.error.HttpErrorException
import okhttp3.ResponseBody
import org.reactivestreams.Publisher
import resource.Resource
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import app.cart7.EtagStore

/**
 * sensitiveDataStorage is read only when a refresh is needed, to get the current cart id.
 * stateObservable receives every refreshed cart. converter turns the raw cart response into a
 * Resource<CartBO>.
 */
class CartApiEtagDecorator internal constructor(private val sensitiveDataStorage: Storage<CheckoutBO>,
                                                private val delegate: CartApi,
                                                private val stateObservable: EtagStore,
                                                private val converter: Converter<retrofit2.Response<CartDto>, Resource<CartBO>>)
    : CartApi {

    /**
     * Read calls like this one are wrapped too, so a 412 here also reloads and republishes the
     * cart before the request is repeated.
     */
    override fun getCartInstallmentPlan(cartId: String): Single<List<CartInstallmentPlanDTO>> {
        return retrySingle(delegate.getCartInstallmentPlan(cartId))
    }

    /**
     * Goes straight to the delegate with no 412 handling, so any error reaches the caller as it
     * is.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts")
    override fun getNewCart(): Single<retrofit2.Response<CartDto>> = delegate.getNewCart()

    /**
     * Not wrapped in the retry, so a 412 on the fiscal code update is not followed by a cart
     * refresh.
     */
    @PUT("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}/fiscal-code")
    override fun setFiscalCode(@Body fiscalCodeData: FiscalCodeData, @Path("cart_id") cartId: String): Single<retrofit2.Response<ResponseBody>> = delegate.setFiscalCode(fiscalCodeData, cartId)

    override fun initiate(cartId: String): Single<retrofit2.Response<ResponseBody>> = retrySingle(delegate.initiate(cartId))

    override fun createGuestUser(createGuestUserData: GuestInitiationRequestDTO, cartId: String): Single<retrofit2.Response<UserCreateResponseDTO>> = retrySingle(
            delegate.createGuestUser(createGuestUserData, cartId)
    )

    override fun pelmeZaSingleItem(cartItems: CartItemBody, source: String?): Single<retrofit2.Response<ResponseBody>> = retrySingle(
            delegate.pelmeZaSingleItem(cartItems, source)
    )

    override fun setVoucherForCart(cartId: String, voucherPostDTO: ApplyVoucherPostDTO): Single<retrofit2.Response<CartVoucherDTO>> {
        return retrySingle(delegate.setVoucherForCart(cartId, voucherPostDTO))
    }

    override fun addToCartObservable(cartId: String, sku: String, cartItem: CartItem): Single<retrofit2.Response<CartItemsDTO>> = retrySingle(
            delegate.addToCartObservable(cartId, sku, cartItem))

    override fun updateCartItemObservable(cartId: String, sku: String, item: CartItem?): Single<retrofit2.Response<CartItemsDTO>> = retrySingle(
            delegate.updateCartItemObservable(cartId, sku, item)
    )

    override fun deleteFromCartObservable(cartId: String, sku: String, position: Int): Single<retrofit2.Response<ResponseBody>> = retrySingle(
            delegate.deleteFromCartObservable(cartId, sku, position)
    )

    /**
     * Wrapped like the item changes above, so a 412 reloads the cart once and then asks for the
     * reservation again.
     */
    override fun reserveInventory(cartId: String): Single<retrofit2.Response<InventoryReservation>> = retrySingle(delegate.reserveInventory(cartId))

    /**
     * Unlike startExpressPayPal below, this call is not wrapped, so a 412 goes to the caller
     * without a cart refresh.
     */
    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/express/confirmation")
    override fun startExpressGooglePay(@Path("cartId") cartId: String, @Body userData: UserExpressRequestDTO, @HeaderMap requestHeaders: Map<String, String>): Single<retrofit2.Response<ResponseBody>> = delegate.startExpressGooglePay(cartId, userData, requestHeaders)

    override fun mergeGuest(cartId: String, globalUserId: String): Single<retrofit2.Response<CartDto>> = retrySingle(delegate.mergeGuest(cartId, globalUserId))

    /**
     * Completable calls get the same one-retry rule through retryCompletable.
     */
    override fun associateAnonymousCartToUser(cartId: String, globalUserId: String): Completable = retryCompletable(delegate.associateAnonymousCartToUser(cartId, globalUserId))

    /**
     * The refresh path loads the cart through this unwrapped call. A 412 during the refresh is
     * therefore not retried in turn, and the whole chain fails with that error.
     */
    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cart_id}")
    override fun getCartObservable(@Path("cart_id") cartId: String): Single<retrofit2.Response<CartDto>> = delegate.getCartObservable(cartId)

    override fun startExpressPayPal(cartId: String, userData: UserExpressRequestDTO, requestHeaders: Map<String, String>): Single<retrofit2.Response<ResponseBody>> {
        return retrySingle(delegate.startExpressPayPal(cartId, userData, requestHeaders))
    }

    override fun submitCartObservable(cartId: String, submitOrderPostDTO: SubmitOrderPostDTO, requestHeaders: Map<String, String>): Single<retrofit2.Response<SubmitOrderDTO>> {
        return retrySingle(delegate.submitCartObservable(cartId, submitOrderPostDTO, requestHeaders))
    }

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/vouchers")
    override fun getVouchers(@Path("cartId") cartId: String): Single<List<CartVoucherDTO>> = delegate.getVouchers(cartId)

    override fun removeVoucherFromCart(cartId: String, voucherName: String): Completable {
        return retryCompletable(delegate.removeVoucherFromCart(cartId, voucherName))
    }

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun getSavedItems(@Path("cartId") cartId: String, @Query("page") page: Int, @Query("size") size: Int): Single<SavedItemsDTO> = delegate.getSavedItems(cartId, page, size)

    @DELETE("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items/{id}")
    override fun deleteSavedItem(@Path("cartId") cartId: String, @Path("id") id: String): Completable = delegate.deleteSavedItem(cartId, id)

    @POST("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/collections/saved-items")
    override fun addSavedItem(@Path("cartId") cartId: String, @Body savedItem: SavedItem): Completable = delegate.addSavedItem(cartId, savedItem)

    @GET("api/{carts_base_path_segment_1}/{carts_base_path_segment_2}/{version_template}/{country_code_template}/carts/{cartId}/items/{sku}/gift-options")
    override fun getCartItemTelsaTiaObservable(@Path("cartId") cartId: String, @Path("sku") sku: String, @Query("index") index: String): Single<List<GiftOption>> = delegate.getCartItemTelsaTiaObservable(cartId, sku, index)

    /**
     * This function fetches the cart and publishes it to the state observable
     * @param cartID the cart uuid that we need to fetch
     * @return observable of the fetched cart
     */
    fun fetchAndPublishCart(cartID: String): Single<Resource<CartBO>> = fetchCart(cartID)
            .doOnSuccess { loadedCart: Resource<CartBO> -> stateObservable.updateCart(loadedCart) }

    /**
     * Fetch the cart; an empty id gives the default cart
     * @param cartID the cart uuid that we need to fetch
     * @return observable of the cart
     */
    fun fetchCart(cartID: String): Single<Resource<CartBO>> = Single.just(cartID).flatMap { id: String ->
        loadCartById(this, id)
    }

    /**
     * This is a decorator function that retry the request if it fails with a 412 (Precondition Failed)
     */
    fun <T : Any> retrySingle(source: Single<T>): Single<T> {
        // retryWhen resubscribes to source each time the returned publisher emits, and fails when
        // that publisher fails. For example, a 412 on the first try gives one refresh and one
        // resubscription, while a second 412 fails the returned Single.
        return source.retryWhen(RetryAfterRefreshFunction(this))
    }

    /**
     * Adapts retryAfterRefresh to the Function type that Single.retryWhen expects, keeping the
     * decorator instance to call back into.
     */
    private class RetryAfterRefreshFunction(private val receiver: CartApiEtagDecorator) : Function<Flowable<Throwable>, Publisher<*>> {
        override fun apply(errors: Flowable<Throwable>): Publisher<*> {
            return receiver.retryAfterRefresh(errors)
        }
    }

    /**
     * This is a decorator function that retry the request if it fails with a 412
     */
    fun retryCompletable(source: Completable): Completable {
        return source.retryWhen(RetryAfterRefreshHandler(this))
    }

    /**
     * Same adapter as for Single, used by Completable.retryWhen.
     */
    private class RetryAfterRefreshHandler(private val receiver: CartApiEtagDecorator) : Function<Flowable<Throwable>, Publisher<*>> {
        override fun apply(errors: Flowable<Throwable>): Publisher<*> {
            return receiver.retryAfterRefresh(errors)
        }
    }

    // Pairs each error with its attempt number (1 or 2)
    private fun retryAfterRefresh(errors: Flowable<Throwable>): Publisher<*> {
        // zipWith pairs the first error with 1 and the second with 2. For example, a 412 on the
        // first try gives (412, 1), which triggers a refresh and a retry. A second failure gives
        // (error, 2), which becomes an error, so each subscription is retried at most once. A
        // first error that is not a 412 fails at once.
        return errors
                .zipWith(Flowable.range(1, 2), BiFunction { singleException: Throwable, attempt: Int ->
                    /**
                         * If the request failed with 412
                         * we fetch the cart again to update the cart etag
                         */
                    retryOnPreconditionFailed(this, singleException, attempt)
                })
                .flatMapSingle(fun(x: Single<Resource<CartBO>>): SingleSource<Resource<CartBO>> {
                    // flatMapSingle waits for the refresh to finish, so the resubscription happens
                    // only after the new cart is published. If the refresh itself fails, the
                    // caller gets the refresh error instead of the original 412.
                    return x
                })
    }


    private fun retryOnPreconditionFailed(
            decorator: CartApiEtagDecorator,
            singleException: Throwable,
            i: Int
    ): Single<Resource<CartBO>> {
        // Both conditions are needed. The error must be an HttpErrorException with status 412, and
        // it must be the first attempt, since i is 1 or 2. Any other case rethrows the error so
        // that retryWhen ends.
        return if ((singleException is HttpErrorException && ( singleException.statusCode == 412)) && (i < 2)) {
            // The cart id is read at the moment of failure, not when the call was built. If it is
            // empty, fetchCart gives the default cart without a network call, publishes it and
            // still allows the retry.
            decorator.fetchAndPublishCart(
                    decorator.sensitiveDataStorage.get().cartID)
        } else Single.error(singleException)
    }

    /**
     * Adapts the Converter to an Rx Function so that it can be passed to Single.map in
     * loadCartById. An exception thrown by convert becomes an error of that Single.
     */
    private class CartConverterFunction(private val converter: Converter<retrofit2.Response<CartDto>, Resource<CartBO>>) : Function<retrofit2.Response<CartDto>, Resource<CartBO>> {
        override fun apply(response: Response<CartDto>): Resource<CartBO> {
            return converter.convert(response)
        }
    }

    companion object {
        /**
         * Runs inside fetchCart's flatMap, so the request is built only when the Single is
         * subscribed.
         */
        private fun loadCartById(decorator: CartApiEtagDecorator, id: String): Single<Resource<CartBO>> {
            // An empty id short-circuits to a successful default cart without calling the
            // delegate.
            return if (id.isEmpty()) {
                Single.just(Resource.success(CartBO.DEFAULT_CART_BO))
            } else {
                // Uses the decorator's own getCartObservable, which passes straight to the
                // delegate without a retry, and then maps the response through the converter.
                decorator.getCartObservable(id).map(
                        CartConverterFunction(decorator.converter)
                )
            }
        }
    }
}
