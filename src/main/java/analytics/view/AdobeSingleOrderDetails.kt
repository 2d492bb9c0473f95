/*
 * Groups one order's item counts, tax, shipping cost, totals, product string and coupon discount,
 * all defaulting to zero or empty.
 */
package analytics.view

data class AdobeSingleOrderDetails(
    val itemSize: Int = 0,
    val totalItemCount: Int = 0,
    val tax: Double = 0.toDouble(),
    val shippingHandlingCost: Double = 0.toDouble(),
    val finalProductString: String = "",
    val total: Double = 0.toDouble(),
    val subTotal: Double = 0.toDouble(),
    val couponCode: String = "",
    val appliedCouponDiscountAmount: Double = 0.0,
)
