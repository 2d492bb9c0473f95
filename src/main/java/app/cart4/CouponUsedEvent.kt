/*
 * Logs a "use_coupon" screen event with the coupon's name, codes and discount amount. onEvent only
 * calls the inherited default.
 */
package app.cart4

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.analytics9.AnalyticsLogger
import app.order.analytics.CouponBase

class CouponUsedEvent : TypedEventHandler<CouponBase> {
    override fun onEvent(event: AnalyticsModel?) = super.onEvent(event)
    override fun handle(coupon: CouponBase?) {
        // A null coupon logs nothing.
        coupon?.let {
            AnalyticsLogger.logScreenEvent("use_coupon", mapOf(
                "name" to it.couponName,
                "code" to it.code,
                "additionalCode" to it.additionalCode,
                "amount" to it.discount
            ))
        }
    }

}
