package app.model

import app.product3.Product2

/**
 * A recommended product with the display state of its carousel tile: whether the carousel has
 * loaded, and which cart actions the tile offers. The sponsored, visible and available flags are
 * copied onto the converted component.
 */
data class ProductRecommendationDataModel(
    val product: Product2,
    val loaded: Boolean = false,
    val showAddToCart: Boolean = false,
    val showRemoveItem: Boolean = false,
    val isSponsored: Boolean = false,
    val isVisible: Boolean = true,
    val isAvailable: Boolean = true,
)
