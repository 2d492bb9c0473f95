package app.model

import product.Product

/**
 * A recommended product with the display state of its carousel tile: whether the carousel has
 * loaded, and which cart actions the tile offers. The sponsored, visible and available flags are
 * copied onto the converted component.
 */
data class ProductRecommendationDataModel(
    val product: Product,
    val loaded: Boolean = false,
    val showAddToCart: Boolean = false,
    val showRemoveItem: Boolean = false,
    val isSponsored: Boolean = false,
    val isVisible: Boolean = true,
    val isAvailable: Boolean = true,
)
