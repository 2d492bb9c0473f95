package app.productdetail.events

/**
 * A recommended product was tapped; its product detail page opens.
 */
data class TapOnRecommendation(val productNumber: String) : ProductEvent()
