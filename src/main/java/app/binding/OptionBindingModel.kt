package app.binding

import app.product5.DisplayItem
import app.product5.OptionsColor
import app.product5.SizeOption
import app.product5.StockStatus

sealed class OptionBindingModel(
    open val style: DisplayItem,
    open val displayName: String,
    open val swatchImageUrl: String?,
    open val swatchImageUrlSized: String?,
    open val isSelected: Boolean,
    open val selectionAts: StockStatus?,
    open val hasMarkDown: Boolean,
    open val index: Int
) {

    /**
     * A selection-specific stock status takes precedence over the style's own status.
     */
    val stockStatus: StockStatus
        get() = selectionAts ?: style.stockStatus

    /**
     * Low stock still counts as in stock.
     */
    val isInStock: Boolean
        get() = stockStatus == StockStatus.IN_STOCK || stockStatus == StockStatus.LOW_STOCK

    val isWaitlisted: Boolean
        get() = stockStatus == StockStatus.WAITLIST || stockStatus == StockStatus.ADVANCED_ORDER_ONLY || stockStatus == StockStatus.CANCEL_WAIT

    val isOutOfStock: Boolean
        get() = stockStatus == StockStatus.OUT_OF_STOCK

    /**
     * Available as the builder counts it: anything but out of stock (availableToSell != OUT_OF_STOCK).
     */
    val isAvailable: Boolean
        get() = stockStatus != StockStatus.OUT_OF_STOCK

    /**
     * The builder's shouldHighlight result, which it passes as hasMarkDown.
     */
    val isHighlighted: Boolean
        get() = hasMarkDown

    /**
     * Builds a key from the type, stock status and index; a size with LOW_STOCK at index 2 gives
     * "sizeLowstock2".
     */
    val optionKey: String
        get() {
            // Styles are colours or sizes: anything that is not a colour counts as a size.
            val prefix = when (style) {
                is OptionsColor -> "color"
                else -> "size"
            }

            // Underscores are removed before title-casing, so only the first letter is upper case:
            // OUT_OF_STOCK becomes "Outofstock".
            val inventoryStateCapitalizedText = stockStatus.name
                .replace("_", "")
                .lowercase()
                .replaceFirstChar { it.titlecaseChar() }

            return "$prefix$inventoryStateCapitalizedText$index"
        }
}
