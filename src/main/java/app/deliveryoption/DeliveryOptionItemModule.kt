/*
 * Sets up an in-stock shipping option module for one line item with no shipping options and a
 * fixed identifier; the caller gives the downtime state and initiator id.
 */
package app.deliveryoption

import app.checkout.shippingoption.InStockShippingOptionModule
import com.evtetra.models.bo.checkout.LineItemBO

class DeliveryOptionItemModule(
    item: LineItemBO,
    isDowntime: Boolean,
    shippingOptionInitiatorId: Int,
) : InStockShippingOptionModule(
        shippingOptions = emptyList(),
        item = item,
        identifier = IDENTIFIER,
        shippingOptionInitiatorId = shippingOptionInitiatorId,
        isDowntime = isDowntime,
    ) {

    companion object {
        private const val IDENTIFIER = "CHECKOUT_DELIVERY_OPTION_ITEM_MODULE_IDENTIFIER"
    }
}
