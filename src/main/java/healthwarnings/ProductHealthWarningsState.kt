package healthwarnings

/**
 * Which cart products (by SKN) have had their health warning acknowledged, kept while the
 * feature is active; the cart sync drops products that have left the cart.
 */
data class ProductHealthWarningsState(
    val isActive: Boolean = false,
    val skns: MutableSet<String> = mutableSetOf()
) {
    companion object {
        /** A new inactive state with no products. */
        @JvmStatic
        val empty: ProductHealthWarningsState
            get() = ProductHealthWarningsState()
    }
}
