/*
 * Implements CartPurchaseListener to send the purchase analytics after an order is placed. For a
 * non-null cart whose first shipment has items, it sends events in this order: one order summary
 * event, per-item tags for every shipment through OrderItemsTracker, one purchase event carrying
 * the session ids from sessionBOStorage, and a coupon event when the cart has a voucher. User ids
 * and the user hash come from checkoutBOStorage, and the express checkout value comes from the
 * stored submit-order resource.
 */
package analytics.checkout

import app.checkout3.CheckoutMessageHelper
import app.order.OrderRequestBuilder
import app.session4.SessionBO
import app.session4.ZetaTrackingAnalyticsModel
import app.tracking.EventType
import app.tracking.ItemDTO2
import app.tracking.UserDTO2
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.bo.checkout.SubmitOrderBO
import coupon.analytics.CouponAppliedAnalyticsModel
import resource.Resource

/**
 * Component to emit set of order related tags after successful order placement.
 * These tags are sent via the analytics interface.
 *
 */
class OrderPurchaseTracker(
    private val analyticsUtils: CheckoutMessageHelper,
    private val orderTagBuilderProvider: javax.inject.Provider<OrderRequestBuilder>,
    private val orderBOStorage: Storage<Resource<SubmitOrderBO>>,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val analyticsCommon: CheckoutEventHandler,
    private val commonOrderTagsAnalyticsEmitter: OrderItemsTracker,
    private val sessionBOStorage: Storage<SessionBO>
) : CartPurchaseListener {

    override fun onCartPurchased(cart: CartBO?) {
        // Inside apply the cart is this, so unqualified names such as cartVoucher refer to the
        // cart. A null cart sends nothing.
        cart?.apply {
            val orderId: String = this.cartId
            val shippingList = this.shippingBOList
            // Only the first shipment decides whether anything is sent. If it is missing or empty,
            // no event goes out even when later shipments have items, and its order number alone
            // yields the tracking id.
            val items = shippingList.firstOrNull()?.items
            val trackingId = analyticsUtils.getTrackingId(shippingList.firstOrNull()?.orderNumber)
            items?.takeIf { it.isNotEmpty() }?.let {
                val isDshDelivery = this.hasLineItemFlagD()
                val analyticsModel = orderTagBuilderProvider.get()
                    .setCustomerId(orderId)
                    .setShipping(this.subTotal)
                    .setTax(analyticsUtils.getShippingCost(this.cartCosts))
                    .setDiscount(this.cartTotal)
                    .setCouponCode(analyticsUtils.getPaymentType(this))
                    .setQuantity(analyticsUtils.countItems(this.shippingBOList))
                    .setExpressCheckout(orderBOStorage.get().details())
                    .setLineItems(analyticsUtils.getAllLineItems(this.shippingBOList))
                    .setPaymentToken(this.cartVoucher?.name)
                    .setSameDayDelivery(isDshDelivery)
                    .setOrderNumber(checkoutBOStorage.get().globalUserId)
                    .setBillingCode(checkoutBOStorage.get().globalUserEmailId)
                    .setGiftMessage(checkoutBOStorage.get().uniqueUserHash)
                    .setComments(trackingId)
                    .build()
                analyticsCommon.handle(analyticsModel)
                // Item tags cover every shipment, not just the first, and each is tagged with the
                // cart id as the order id.
                this.shippingBOList.forEach {
                    commonOrderTagsAnalyticsEmitter.trackOrderItems(it, orderId)
                }

                analyticsCommon.handle(
                    ZetaTrackingAnalyticsModel(
                        zetaUserId = sessionBOStorage.get().quid,
                        sessionKey = sessionBOStorage.get().session,
                        user = UserDTO2(hashedEmail = checkoutBOStorage.get().uniqueUserHash),
                        logType = EventType.PURCHASE,
                        items = this.shippingBOList
                            .flatMap { it.items }
                            .map {
                                // The amount is price plus product tax as text, so a price of 10
                                // with tax 2 gives the text form of 12. The order id joins the
                                // tracking id and the user hash with an underscore.
                                ItemDTO2(
                                    productId = it.skn,
                                    amount = (it.price + it.productTax).toString(),
                                    quantity = it.quantity,
                                    orderId = "${trackingId}_${checkoutBOStorage.get().uniqueUserHash}"
                                )
                            }
                            .toList()
                    )
                )


                // With no voucher there is no coupon event, but the other events have already been
                // sent.
                cartVoucher?.let { voucher ->
                    analyticsCommon.handle(
                        CouponAppliedAnalyticsModel(
                            voucher.name,
                            voucher.code,
                            voucher.code,
                            voucher.amount
                        )
                    )
                }
            }
        }
    }
}
