/*
 * Supplies fixed line item defaults: the same max quantity resource value for every item, and
 * empty display text.
 */
package app.checkout9

import com.evtetra.models.bo.checkout.LineItemBO

import app.resources4.BoolIds

import lineitems.LineItemDefaultsProvider

class LineItemDefaults : LineItemDefaultsProvider {

    override fun getMaxQuantity(item: LineItemBO): Int = BoolIds.line_item_max_quantity

    override fun getDisplayText(item: LineItemBO): String = ""
}
