/*
 * Holds the display state for one option chip; OptionSelectorBuilder builds it and
 * OptionViewHolder reads it. Stock state resolves from an optional override, then the style's own
 * stock, then OUT_OF_STOCK.
 */
package com.evtetra.productdetail.modules.optionselector

import app.product2.AtsDetails
import app.product2.Style

data class OptionSelectorModel(
    val style: Style,
    val displayName: String?,
    val optionLabelName: String?,
    val isSelected: Boolean,
    private val selectionAtsOverride: AtsDetails?,
    val baseImageUrl: String?,
    val hasMarkDown: Boolean,
    val index: Int,
    val optionSelectorModuleType: OptionSelectorModuleType,
) {
    /**
     * For IN_STOCK at index 2 in the color module, the name loses its underscore and is
     * lowercased, then capitalised to Instock and given the index, giving colorInstock2.
     */
    val optionId: String
        get() = when (optionSelectorModuleType) {
            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> "color"
            OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> "size"
        } + selectionAts.name
            .replace("_", "")
            .lowercase()
            .replaceFirstChar { it.titlecaseChar() }
            .plus(index)

    val selectionAts: AtsDetails
        get() = selectionAtsOverride ?: style.ats ?: AtsDetails.OUT_OF_STOCK

    /**
     * Prints the raw override rather than the resolved selectionAts.
     */
    override fun toString(): String =
        "ProductOptionSelectorItemModel(style=$style, displayName=$displayName, optionLabelName=$optionLabelName, isSelected=$isSelected, selectionAts=$selectionAtsOverride, baseImageUrl=$baseImageUrl, hasMarkDown=$hasMarkDown, index=$index, optionSelectorModuleType=$optionSelectorModuleType)"
}
