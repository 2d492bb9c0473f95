package app.product5

/**
 * Which optional sections the product page shows, as read from their feature configs: Granify,
 * Alby and ZaldeNex, in that order.
 */
data class FeatureFlagsModel(
    val shouldShowGranify: Boolean = false,
    val shouldShowAlby: Boolean = false,
    val shouldShowZaldeNex: Boolean = false
) {
    companion object {
        /** Every section off, until the configs have been read. */
        @JvmStatic
        fun getDefaultInstance() = FeatureFlagsModel()
    }
}
