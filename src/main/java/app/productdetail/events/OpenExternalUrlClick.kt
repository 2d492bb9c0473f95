package app.productdetail.events

/**
 * Opens the given URL outside the app (the navigator hands it to the document opener).
 */
data class OpenExternalUrlClick(val url: String) : ProductEvent()
