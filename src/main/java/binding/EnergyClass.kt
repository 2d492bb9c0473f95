package binding

/**
 * A color the theme takes from outside the palette, as ARGB hex without '#'.
 */
data class EnergyClass(val colorHex: String) {
    companion object {
        /** The secondary variant color of the app theme. */
        @JvmField
        val DEFAULT = EnergyClass("FF00897B")
    }
}
