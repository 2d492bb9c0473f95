package app.productdetail.events

/**
 * Opens the given deep link.
 */
data class OpenDeepLinkClick(val link: String) : ProductEvent()
