/*
 * Extends ShippingLabelFormatter and overrides only the total formatting. The shipping total
 * becomes a BigDecimal via valueOf and goes through the same priceFormatter that is also handed to
 * the superclass.
 */
package app.checkout9

import android.content.Context
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.price.PriceFormatter
import com.evtetra.models.bo.checkout.ShippingBO
import shipping.InventoryStatusDescriptor
import java.math.BigDecimal

class ShippingTotalDescriptor(
    @ApplicationContext context: Context,
    inventoryStatusDescriptor: InventoryStatusDescriptor,
    private val priceFormatter: PriceFormatter
) : ShippingLabelFormatter(context, inventoryStatusDescriptor, priceFormatter) {
    override fun formatShippingTotal(shipping: ShippingBO): String =
        priceFormatter.format(BigDecimal.valueOf(shipping.shippingTotal))
}
