/*
 * Holds the color and size choices shown for a product, with the current selections and the stock
 * status they imply.
 */
package app.binding

import app.product5.Item2 as Item
import app.product5.OptionsColor
import app.product5.SizeOption

data class OptionsBindingModel(
    val colors: List<ColorOptionBindingModel>,
    val sizes: List<SizeOptionBindingModel>,
    val selectedSize: SizeOption? = null,
    val selectedColor: OptionsColor? = null,
    val selectedItem: Item? = null
) {
    val hasOptions = colors.isNotEmpty() || sizes.isNotEmpty()

    /**
     * A selected item's availability overrides the color's own stock status, giving null when
     * neither is set; sizeStatus works the same way with the size.
     */
    val colorStatus get() = selectedItem?.availableToSell ?: selectedColor?.stockStatus
    val sizeStatus get() = selectedItem?.availableToSell ?: selectedSize?.stockStatus

    companion object {
        /**
         * Selects the first color and size, so both lists must be non-empty, since first() throws
         * otherwise.
         */
        val DEFAULT = OptionsBindingModel(
            colors = ColorOptionBindingModel.all,
            sizes = SizeOptionBindingModel.all,
            selectedSize = SizeOptionBindingModel.all.first().style,
            selectedColor = ColorOptionBindingModel.all.first().style
        )
    }
}
