/*
 * Sends BEGIN_CHECKOUT analytics models to the checkout event handler. The model is built either
 * from the cart stream or from a single speed-buy product. The regular and PayPal entry points
 * differ only in the checkout type they pass to subscribeToCart, which turns every cart emission
 * into an event through sendCheckoutEvent. The speed-buy path builds its one-product model at once
 * and never touches the cart repository. Every path reads the global user id and email from
 * checkoutBOStorage and the user email from authenticationStorage at send time.
 */
package analytics.checkout

import app.analytics.checkout3.BeginCheckoutAnalyticsModel
import app.analytics.checkout2.ProductBeginCheckoutAnalyticsModel
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.analytics.CheckoutType
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.internals.pelmeza.PelmeZaBO
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.CheckoutBO
import config.AppConfiguration
import app.cart7.OrderRepository
import resource.Resource

/**
 * Subscribe to cart response to emit BEGIN_CHECKOUT for specific checkout flows:
 *  - Regular checkout
 *  - PayPal checkout
 *
 * Speed buy checkout is emitted directly from the given [PelmeZaBO].
 */
class CheckoutStartTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val configuration: AppConfiguration,
    private val cartRepository: OrderRepository,
    private val schedulerProvider: SchedulerProvider,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val authenticationStorage: AuthenticationStorage
) {

    /**
     * Each cart emission sends one event for as long as the returned Disposable is alive, so the
     * caller owns it and must dispose it to stop tracking. An error is only logged, and, as with
     * any RxJava subscription, it ends the stream so later carts are not tracked.
     */
    private fun subscribeToCart(checkoutType: CheckoutType): io.reactivex.rxjava3.disposables.Disposable =
        cartRepository.cartObservable
            .compose(schedulerProvider.flowableTransformer())
            .map(Resource<CartBO>::getData)
            .subscribe(
                { sendCheckoutEvent(it, checkoutType) },
                { timber.log.Timber.e(it, "Error while sending BEGIN_CHECKOUT with ${checkoutType}") }
            )

    private fun sendCheckoutEvent(cartBO: CartBO, checkoutType: CheckoutType) {
        // The product list flattens line items across every shipment, so a cart with two shipments
        // of two items each yields four product entries. The reported value is the cart subtotal,
        // not a sum computed from those entries.
        val checkoutModel = BeginCheckoutAnalyticsModel(
            configuration.storeId(),
            cartBO.subTotal,
            checkoutBOStorage.get().globalUserId,
            checkoutBOStorage.get().globalUserEmailId,
            authenticationStorage.userEmail,
            checkoutType,
            cartBO.shippingBOList
                .flatMap { it.items }
                .map {
                    ProductBeginCheckoutAnalyticsModel(
                        quantity = it.quantity,
                        price = it.price,
                        sku = it.productNumber,
                        name = it.productDescription,
                        brand = it.brandId
                    )
                }
        )
        analyticsCommon.handle(checkoutModel)
    }

    fun startRegularCheckout(): io.reactivex.rxjava3.disposables.Disposable =
        subscribeToCart(CheckoutType.REGULAR_CHECKOUT)

    fun startPayPalCheckout(): io.reactivex.rxjava3.disposables.Disposable =
        subscribeToCart(CheckoutType.PAY_PAL_CHECKOUT)

    /**
     * The value is selling price times quantity, so a price of 20 with quantity 3 reports 60,
     * while the single product entry carries the unit price of 20.
     */
    fun trackPelmeZaCheckout(pelmeZaBO: PelmeZaBO) {
        analyticsCommon.handle(
            BeginCheckoutAnalyticsModel(
                configuration.storeId(),
                pelmeZaBO.sellingPrice * pelmeZaBO.quantity,
                checkoutBOStorage.get().globalUserId,
                checkoutBOStorage.get().globalUserEmailId,
                authenticationStorage.userEmail,
                CheckoutType.SPEED_BUY_PDP_CHECKOUT,
                listOf(
                    ProductBeginCheckoutAnalyticsModel(
                        quantity = pelmeZaBO.quantity,
                        price = pelmeZaBO.sellingPrice,
                        sku = pelmeZaBO.sku,
                        name = pelmeZaBO.productDescription,
                        brand = pelmeZaBO.brandName
                    )
                )
            )
        )
    }
}
