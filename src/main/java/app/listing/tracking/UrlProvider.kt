package app.listing.tracking

/**
 * Exposes a single read-only url, or null when there is none.
 */
interface UrlProvider {
    fun getUrl(): String?
}
