/*
 * Turns a line item's cost entry named exactly "shipping" into text; describe gives the resource
 * label, two spaces, then the formatted amount. A null item, null costs or no matching entry give
 * an empty string, and describe then returns empty too, without the label.
 */
package app.checkout9

import android.content.Context
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.price.PriceFormatter
import com.evtetra.models.bo.checkout.LineItemBO
import cart.ShippingCostFormatter
import java.math.BigDecimal
import com.evtetra.R

class ShippingCostDescriptor(
    @ApplicationContext private val context: Context,
    private val formatter: PriceFormatter
) : ShippingCostFormatter {
    private val shippingLabel: String
    override fun describe(bo: LineItemBO?): String {
        val shippingCost = formatShippingCost(bo)
        return if (shippingCost != "") {
            "$shippingLabel  $shippingCost"
        } else ""
    }

    override fun formatShippingCost(bo: LineItemBO?): String =
        bo?.costs?.firstOrNull { it.name == "shipping" }?.let {
            formatter.format(BigDecimal(it.amount))
        } ?: ""

    init {
        shippingLabel = context.getString(R.string.shipping_label)
    }
}
