package cart

import com.evtetra.models.bo.checkout.LineItemBO

/**
 * Text for a cart line's shipping cost.
 */
interface ShippingCostFormatter {

    /** The labelled shipping cost, or "" when the line has none. */
    fun describe(bo: LineItemBO?): String

    /** The formatted shipping amount alone, or "" when the line has none. */
    fun formatShippingCost(bo: LineItemBO?): String
}
