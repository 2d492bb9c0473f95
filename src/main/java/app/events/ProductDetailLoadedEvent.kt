package app.events

import app.product2.OrderLine
import app.product2.ProductModel

/**
 * Posted on the event bus once a (non-group) product detail has loaded, with the selection and the
 * arguments the page was opened with.
 */
class ProductDetailLoadedEvent(
    val productModel: ProductModel,
    val productSelectionModel: OrderLine,
    val originalSearchTerm: String?,
    val referringProduct: String?,
    val shoppingCategory: String?,
    val recommendationZone: String?,
    val recommendationPosition: String?
)
