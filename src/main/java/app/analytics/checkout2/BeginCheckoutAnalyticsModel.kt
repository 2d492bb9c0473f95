/*
 * Abstract begin-checkout analytics data whose properties are open for subclasses to override; all
 * fields but checkoutMethod and productList are nullable.
 */
package app.analytics.checkout2

import analytics.view.AnalyticsModel
import com.evtetra.analytics.CheckoutType

abstract class BeginCheckoutAnalyticsModel(
    open val orderId: String?,
    open val shippingCost: Double?,
    open val couponCode: String?,
    open val storeId: String?,
    open val channel: String?,
    open val checkoutMethod: CheckoutType,
    open val productList: List<ProductBeginCheckoutAnalyticsModel>
) : AnalyticsModel
