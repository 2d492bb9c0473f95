package app.product5

/**
 * The color and size choices a product offers.
 */
data class Options(
    val colors: List<OptionsColor> = emptyList(),
    val sizes: List<SizeOption> = emptyList()
) {
    companion object {
        val all = Options(OptionsColor.COLORS, OptionsSize.sizes)
    }
}
