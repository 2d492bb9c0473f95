package app.analytics

/**
 * Tracks an action taken on a product detail module (the media module's "enlarge", "video",
 * "share").
 */
interface ProductDetailAnalyticsProvider {
    fun trackAction(action: String)
}
