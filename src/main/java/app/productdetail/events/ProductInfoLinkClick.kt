package app.productdetail.events

/**
 * A link inside the product information; the URL is shown in the product info web view.
 */
data class ProductInfoLinkClick(val url: String) : ProductEvent()
