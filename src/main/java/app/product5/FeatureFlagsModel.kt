package app.product5

/**
 * The feature switches the product detail screen reads while building its items: Granify, Alby and
 * ZaldeNex, in that constructor order.
 */
data class FeatureFlagsModel(
    val shouldShowGranify: Boolean = false,
    val shouldShowAlby: Boolean = false,
    val shouldShowZaldeNex: Boolean = false,
) {
    companion object {
        private val defaultInstance = FeatureFlagsModel()

        /**
         * Every switch off, until the configuration has been read.
         */
        @JvmStatic
        fun getDefaultInstance(): FeatureFlagsModel = defaultInstance
    }
}
