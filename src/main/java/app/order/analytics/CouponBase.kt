/*
 * Shared fields for coupon analytics models: name, optional codes and discount.
 */
package app.order.analytics

import analytics.view.AnalyticsModel

abstract class CouponBase(open val couponName: String, open val code : String?, open val additionalCode : String?, open val discount : Double ) : AnalyticsModel
