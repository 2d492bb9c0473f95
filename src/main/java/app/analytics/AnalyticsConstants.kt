package app.analytics

/**
 * Fixed values that analytics events report.
 */
object AnalyticsConstants {

    /** Sections of the product page's review area, by the key each reports. */
    enum class ProductReviewIds(val key: String) {
        STREAMLINEID("streamline")
    }
}
