/*
 * Emits one analytics event per line item of a shipment. Each event combines item fields, values
 * derived by CheckoutMessageHelper and shipment-level fields. OrderPurchaseTracker calls it once
 * per shipment after a purchase and passes the cart id as the order id.
 */
package analytics.checkout

import app.checkout3.CheckoutMessageHelper
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.ShippingBO
import app.state.StateProvider as OrderItemAnalyticsBuilder

/**
 * Component to emit tags for each order item of a shipment.
 * These tags are sent via the analytics interface.
 *
 */
class OrderItemsTracker(
    private val trackEachItemOnOrderSubmitBuilderProvider: javax.inject.Provider<OrderItemAnalyticsBuilder>,
    private val analyticsCommon: CheckoutEventHandler,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val analyticsUtils: CheckoutMessageHelper
) {

    /**
     * A shipment with no items sends nothing. A shipment with three items sends three events that
     * share the same shipping subtotal, order id and stock status.
     */
    fun trackOrderItems(shippingBO: ShippingBO, orderId: String) {
        val items: List<LineItemBO> = shippingBO.items
        for (bo in items) {
            // The global user id and email are read from checkoutBOStorage again for each item.
            // Stock status is derived from the shipment name, not from the item itself.
            analyticsCommon.handle(
                trackEachItemOnOrderSubmitBuilderProvider.get()
                    .setGlobalUserId(checkoutBOStorage.get().globalUserId)
                    .setGlobalUserEmailId(checkoutBOStorage.get().globalUserEmailId)
                    .setProductKey(analyticsUtils.getProductKey(bo))
                    .setProductDescription(bo.productDescription)
                    .setShippingSubtotal(shippingBO.shippingSubtotal)
                    .setQuantity(bo.quantity)
                    .setPrice(bo.price)
                    .setAnalyticsCategory(bo.analyticsCategory)
                    .setOrderId(orderId)
                    .setShoppingCategory(bo.shoppingCategory)
                    .setBrandId(bo.brandId)
                    .setSearchTerm(bo.searchTerm)
                    .setObvaLorText(analyticsUtils.getObvaLorText(bo))
                    .setStockStatus(analyticsUtils.toStockStatus(shippingBO.shippingName))
                    .setReferringItem(bo.referringItem)
                    .setPriceCode(bo.priceCode)
                    .setColorCode(analyticsUtils.getColorCode(bo))
                    .setSizeCode(analyticsUtils.getSizeCode(bo))
                    .setDefaultShippingHandlingCost(bo.defaultShippingHandlingCost)
                    .build()
            )
        }
    }
}
