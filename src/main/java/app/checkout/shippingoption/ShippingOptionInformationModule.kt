package app.checkout.shippingoption

import app.converter.ModuleItem

/**
 * The information row (divider) of the shipping options screen. optionIndex is the screen's
 * shipping option initiator id, which the row posts when tapped and a rebuild reuses.
 */
class ShippingOptionInformationModule(@JvmField val optionIndex: Int) : ModuleItem() {

    init {
        moduleId = IDENTIFIER
    }

    companion object {
        private const val IDENTIFIER = "CHECKOUT_SHIPPING_OPTION_INFORMATION_MODULE_IDENTIFIER"
    }
}
