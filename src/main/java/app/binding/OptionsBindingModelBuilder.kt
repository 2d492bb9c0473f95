/*
 * Collects a product's colors, sizes, items and selections through chained setters, then build
 * turns each color and size into a binding model with its index, selected flag, stock status and
 * markdown highlight. Both status and highlight search the item list for entries whose color or
 * size code matches the option, so items must be set before build for them to see anything. build
 * only reads state, so it can be called repeatedly.
 */
package app.binding

import app.product5.DisplayItem
import app.product5.Item2 as Item
import app.product5.OptionsColor
import app.product5.SizeOption
import app.product5.StockStatus

class OptionsBindingModelBuilder {

    private var productCode: String? = null
    /**
     * Gates hasMarkDown: when false, no option is highlighted regardless of stock.
     */
    private var singlePrice = false

    private var items: List<Item> = emptyList()
    private var colorStyles: List<OptionsColor> = emptyList()
    private var sizeStyles: List<SizeOption> = emptyList()
    private var selectedColor: OptionsColor? = null
    private var selectedSize: SizeOption? = null
    private var selectedItem: Item? = null

    fun setProductCode(productCode: String?) = apply { this.productCode = productCode }
    fun setSinglePrice(singlePrice: Boolean) = apply { this.singlePrice = singlePrice }
    fun setColorStyles(colorStyles: List<OptionsColor>) = apply { this.colorStyles = colorStyles }
    fun setItems(items: List<Item>) = apply { this.items = items }
    fun setSelectedColor(selectedColor: OptionsColor?) = apply { this.selectedColor = selectedColor }
    fun setSelectedItem(selectedItem: Item?) = apply { this.selectedItem = selectedItem }
    fun setSelectedSize(selectedSize: SizeOption?) = apply { this.selectedSize = selectedSize }
    fun setSizeStyles(sizeStyles: List<SizeOption>) = apply { this.sizeStyles = sizeStyles }

    fun build(): OptionsBindingModel = OptionsBindingModel(
        colors = colorStyles.mapIndexed { index: Int, style: OptionsColor ->
            ColorOptionBindingModel(
                style = style,
                displayName = style.displayName.orEmpty(),
                swatchImageUrl = style.swatchImageUrl,
                swatchImageUrlSized = style.resolvedSwatchImageUrl,
                isSelected = style == selectedColor,
                selectionAts = resolveStockStatus(style, selectedSize, selectedItem),
                hasMarkDown = singlePrice && shouldHighlight(style, selectedColor, selectedSize),
                index = index
            )
        },
        sizes = sizeStyles.mapIndexed { index, size ->
            SizeOptionBindingModel(
                style = size,
                displayName = size.displayName.orEmpty(),
                null,
                isSelected = size == selectedSize,
                selectionAts = resolveStockStatus(size, selectedColor, selectedItem),
                hasMarkDown = singlePrice && shouldHighlight(size, selectedSize, selectedColor),
                index = index
            )
        },
        selectedSize = selectedSize,
        selectedColor = selectedColor,
        selectedItem = selectedItem
    )

    /**
     * With no other selection, the result is this option's own availability. If both are
     * available, only the selected color is highlighted. If only the other is available, the
     * result is false. If only this one is available, it is true. If neither is available,
     * isSelectableMatch decides.
     */
    private fun shouldHighlight(
        style: DisplayItem,
        selectedStyle: DisplayItem?,
        otherStyle: DisplayItem?
    ): Boolean {
        // determine availability of this style
        val availableStyleValues = allMatchesAvailable(style = style)
        // check if other style is provided
        if (otherStyle == null) {
            return availableStyleValues
        }
        // determine availability of other style
        val availableOtherStyleValues = allMatchesAvailable(style = otherStyle)
        // check if both styles are available
        if (availableOtherStyleValues && availableStyleValues) {
            return style == selectedStyle && style is OptionsColor
        }
        // check if other style is available and current style is not available
        return if (availableOtherStyleValues) {
            false
            // check if current style is available
        } else if (availableStyleValues) {
            true
            // check if selected matches
        } else {
            isSelectableMatch(style, otherStyle)
        }
    }

    /**
     * Returns whether the first non-out-of-stock item carrying both codes is buyable, and false
     * when no item matches.
     */
    private fun isSelectableMatch(style: DisplayItem, otherStyle: DisplayItem): Boolean {
        return items.firstOrNull { item ->
            item.availableToSell != StockStatus.OUT_OF_STOCK &&
                item.getText(otherStyle) == otherStyle.code &&
                item.getText(style) == style.code
        }?.buyable ?: false
    }

    /**
     * True when at least one non-out-of-stock item carries this code and every such item is
     * buyable; e.g. two matches, one buyable and one not, give false.
     */
    private fun allMatchesAvailable(style: DisplayItem): Boolean {
        val matching = items.filter { item ->
            item.availableToSell != StockStatus.OUT_OF_STOCK &&
                item.getText(style) == style.code
        }
        return matching.isNotEmpty() && matching.all { it.buyable }
    }

    /**
     * Picks a status in order: the selected item's own status if it carries this code, else the
     * status of the item matching both this and the selected other code, or OUT_OF_STOCK when none
     * exists, and with no other style selected, the style's own status.
     */
    private fun resolveStockStatus(
        style: DisplayItem,
        selectedStyle: DisplayItem?,
        item: Item?
    ): StockStatus? {
        if (item != null && item.getText(style) == style.code) {
            return item.availableToSell
        }
        if (selectedStyle != null) {
            val matchingItem = items?.firstOrNull { ite ->
                ite.getText(style) == style.code && ite.getText(selectedStyle) == selectedStyle.code
            }
            return matchingItem?.availableToSell ?: StockStatus.OUT_OF_STOCK
        }
        return style.stockStatus
    }

    companion object {
        /**
         * Reads the item's color or size code according to the style's kind; other kinds give
         * null, which equals a style code only if that code is null too.
         */
        fun Item.getText(style: DisplayItem): String? =
            when (style) {
                is OptionsColor -> colorCode
                is SizeOption -> sizeCode
                else -> null
            }
    }
}
