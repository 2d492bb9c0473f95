package app.checkout.shippingoption

import app.converter.ModuleItem
import com.evtetra.models.bo.checkout.LineItemBO
import shipping.ShippingOption

/**
 * The shipping option selector of one cart line item: the options offered for it and the one
 * chosen. position is the id the selection is posted under (the screen's shipping option
 * initiator id). inStock is true when the item is neither sold out nor wait-listed and the
 * shipping service is up; the rows then show the stock label instead of delivery info.
 */
open class InStockShippingOptionModule @JvmOverloads constructor(
    shippingOptions: List<ShippingOption>,
    item: LineItemBO,
    shippingOptionInitiatorId: Int,
    canEditShippingOption: Boolean = true,
    identifier: String = IDENTIFIER,
    isDowntime: Boolean = false
) : ModuleItem(identifier) {

    @JvmField
    val options: List<ShippingOption> = shippingOptions

    @JvmField
    val lineItem: LineItemBO = item

    @JvmField
    val position: Int = shippingOptionInitiatorId

    @JvmField
    val canEdit: Boolean = canEditShippingOption

    @JvmField
    val inStock: Boolean = !isDowntime && !item.isSoldOut && !item.isWaitList

    @JvmField
    var selectedOption: ShippingOption? = null

    companion object {
        private const val IDENTIFIER = "CHECKOUT_SHIPPING_OPTION_ITEM_MODULE_IDENTIFIER"
    }
}
