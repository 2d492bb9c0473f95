package app.binding

import app.product5.SizeOption
import app.product5.StockStatus

/**
 * Every field but style and displayName has a default, so an option can be built from a size and
 * its label alone, unselected, with no markdown, stock status or swatch.
 */
data class SizeOptionBindingModel(
        override val style: SizeOption,
        override val displayName: String,
        override val swatchImageUrl: String? = null,
        override val swatchImageUrlSized: String? = null,
        override val isSelected: Boolean = false,
        override val selectionAts: StockStatus? = null,
        override val hasMarkDown: Boolean = false,
        override val index: Int = 0
) : OptionBindingModel(
        style,
        displayName,
        swatchImageUrl,
        swatchImageUrlSized,
        isSelected,
        selectionAts,
        hasMarkDown,
        index
) {
        companion object {
                /**
                 * Built once when the companion loads, one entry per size in the order
                 * SizeOption.sizes holds; a missing display label becomes an empty string.
                 */
                val all: List<SizeOptionBindingModel> = SizeOption.sizes.map { size ->
                        SizeOptionBindingModel(
                                size,
                                displayName = size.displayLabel.orEmpty()
                        )
                }
        }
}
