/*
 * Builds the colour kind of the sealed option model. Every field is forwarded to
 * OptionBindingModel, so stock status, availability and the option key all come from the parent.
 * The companion holds a prebuilt list of colour models.
 */
package app.binding

import app.product5.OptionsColor
import app.product5.StockStatus

data class ColorOptionBindingModel(
    override val style: OptionsColor,
    override val displayName: String,
    override val swatchImageUrl: String? = null,
    override val swatchImageUrlSized: String?,
    override val isSelected: Boolean = false,
    override val selectionAts: StockStatus? = null,
    override val hasMarkDown: Boolean = false,
    override val index: Int = 0,
) : OptionBindingModel(
    style = style,
    displayName = displayName,
    swatchImageUrl = swatchImageUrl,
    swatchImageUrlSized = swatchImageUrlSized,
    isSelected = isSelected,
    selectionAts = selectionAts,
    hasMarkDown = hasMarkDown,
    index = index
) {

    /**
     * One unselected model is built for each color, in the order of OptionsColor.COLORS.
     */
    companion object ColorOptionCompanion {
        /**
         * The list is built once, when the companion is first used. A colour with no display name
         * gets an empty string, and swatchImageUrlSized takes the colour's resolved swatch URL.
         */
        val all = OptionsColor.COLORS.map { color ->
            ColorOptionBindingModel(
                style = color,
                displayName = color.displayName ?: "",
                swatchImageUrl = color.swatchImageUrl,
                swatchImageUrlSized = color.resolvedSwatchImageUrl,
                isSelected = false
            )
        }
    }
}
