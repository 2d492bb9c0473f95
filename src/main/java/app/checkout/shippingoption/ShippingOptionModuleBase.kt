package app.checkout.shippingoption

import com.evtetra.models.bo.checkout.LineItemBO
import shipping.ShippingOption

/**
 * The shipping option selector of one cart line item shown in compact form (one short row per
 * option); otherwise the same as [InStockShippingOptionModule].
 */
open class ShippingOptionModuleBase @JvmOverloads constructor(
    shippingOptions: List<ShippingOption>,
    item: LineItemBO,
    shippingOptionInitiatorId: Int,
    canEditShippingOption: Boolean = true,
    isDowntime: Boolean = false
) : InStockShippingOptionModule(
    shippingOptions = shippingOptions,
    item = item,
    shippingOptionInitiatorId = shippingOptionInitiatorId,
    canEditShippingOption = canEditShippingOption,
    isDowntime = isDowntime,
)
