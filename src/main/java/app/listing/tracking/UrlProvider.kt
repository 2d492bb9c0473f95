package app.listing.tracking

/**
 * Exposes a single read-only url.
 */
interface UrlProvider {
    val url: String
}
