package app.product5

/**
 * The color, size and quantity the user has picked on the product page, and whether a color or a
 * size must be picked before the product can be added.
 */
data class OptionSelection(
    val selectedColor: OptionsColor? = null,
    val selectedSize: SizeOption? = null,
    val quantity: Int = 1,
    val productNumber: String? = null,
    val colorSelectionRequired: Boolean = false,
    val sizeSelectionRequired: Boolean = false
) {

    /** A required color that has not been picked. */
    val isColorMissing: Boolean
        get() = selectedColor == null && colorSelectionRequired

    /** A required size that has not been picked. */
    val isSizeMissing: Boolean
        get() = selectedSize == null && sizeSelectionRequired

    val hasAnySelection: Boolean
        get() = selectedColor != null || selectedSize != null

    companion object {
        @JvmField
        val default = OptionSelection()
    }
}
