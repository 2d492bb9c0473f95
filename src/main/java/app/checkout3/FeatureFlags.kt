/*
 * Condenses a cart into one order-summary record by walking its shipping groups. It counts items
 * and quantities and joins each group's converted product string with commas. The money sums
 * follow one of two paths, chosen by the Japan locale flag. Both paths write the same locals,
 * which the final constructor call reads.
 */
package app.checkout3

import analytics.view.AdobeSingleOrderDetails
import app.alerts.ShippingAnalyticsConverter
import app.checkout5.isJapanLocale
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.shippingCost
import com.evtetra.models.bo.checkout.lineItemsTotal
import com.evtetra.models.bo.checkout.taxAmount
import com.evtetra.models.bo.checkout.totalQuantity
import config.AppConfiguration

class FeatureFlags constructor(
    private val orderConfirmProductListToAdobeAttributeStringConverter: ShippingAnalyticsConverter,
    private val configuration: AppConfiguration
) {
    fun toSummary(cartBO: CartBO): AdobeSingleOrderDetails {
        val productList = StringBuilder()
        var taxAmount = 0.0
        var subTotal = 0.0
        var quantity = 0
        var itemCount = 0
        var shippingAndHandling = 0.0
        var total = 0.0

        cartBO.shippingBOList.forEach { shippingBO ->
            itemCount += shippingBO.items.size
            quantity += shippingBO.totalQuantity()
            if (configuration.isJapanLocale) {
                taxAmount += shippingBO.lineItemsTotal()
                subTotal += shippingBO.shippingSubtotal
            } else {
                taxAmount += shippingBO.taxAmount().toDouble()
                // Reassigned on each pass from the cart subtotal plus the shipping of earlier
                // groups minus the tax so far. A cart subtotal of 100 with taxes 5 and 3 and
                // shipping 10 and 4 gives 95, then 102, and the last value is kept.
                subTotal = cartBO.subTotal + shippingAndHandling - taxAmount
                shippingAndHandling += shippingBO.shippingCost
                total = cartBO.cartTotal.toDouble()
            }

            productList
                .append(orderConfirmProductListToAdobeAttributeStringConverter.convert(shippingBO))
                .append(",")
        }
        // The Japan path adds the cart-level shipping once, after the loop, and its total is that
        // subtotal plus the summed line totals.
        if (configuration.isJapanLocale) {
            subTotal += cartBO.shippingCost
            total = subTotal + taxAmount
            shippingAndHandling = cartBO.shippingCost
        }

        // dropLast(1) strips the trailing comma; a cart with no groups gives an empty string.
        return AdobeSingleOrderDetails(
            itemCount, quantity, taxAmount, shippingAndHandling,
            productList.dropLast(1).toString(), total, subTotal
        )
    }
}
