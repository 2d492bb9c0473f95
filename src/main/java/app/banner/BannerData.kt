package app.banner

import com.evtetra.models.bo.checkout.LineItemBO

/**
 * Builds the line of text shown under a line item (variant, safety label, product number).
 * Implementations write either [describe] or [buildSafetyLabel]; each of the two falls back to the
 * other, and the other names callers use ([format], [getSubtitle]) give the same text.
 */
interface BannerData {

    fun describe(lineItem: LineItemBO): String = buildSafetyLabel(lineItem)

    fun buildSafetyLabel(lineItem: LineItemBO): String = describe(lineItem)

    fun format(lineItem: LineItemBO): String = describe(lineItem)

    fun getSubtitle(lineItem: LineItemBO): String = describe(lineItem)
}
