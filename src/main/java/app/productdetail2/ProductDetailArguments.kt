/*
 * Holds the inputs for opening one product detail screen: the product number plus flags, tracking
 * context and cart-edit details, each with a default.
 */
package app.productdetail2

/**
 * Only productNumber is required; shoppingCategory defaults to "NA" rather than null.
 */
data class ProductDetailArguments(
        val productNumber: String,
        val isIOA: Boolean = false,
        val isIOAProductNumber: Boolean = false,
        val isTSVProductNumber: Boolean = false,
        val specialHeadline: String? = null,
        val shoppingCategory: String? = "NA",
        val originalSearchTerm: String? = null,
        val referringProduct: String? = null,
        val recommendationZone: String? = null,
        val recommendationPosition: String? = null,
        val findingMethod: String? = null,
        val preselectedQuantity: Int = 1,
        val isEditCartItem: Boolean = false,
        val editSku: String? = null,
        val editItemIndex: Int = 0
)
