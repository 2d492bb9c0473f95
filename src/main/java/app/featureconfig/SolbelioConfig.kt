package app.featureconfig

/**
 * Whether the product detail page looks up Solbelio content for a product.
 */
interface SolbelioConfig {
    fun isEnabled(): Boolean
}
