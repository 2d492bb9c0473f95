package app.events

import app.product2.OrderLine
import app.product2.ProductModel

/**
 * Posted on the event bus each time the option selection of a loaded product changes.
 */
class ProductSelectedEvent(
    val productModel: ProductModel,
    val productSelectionModel: OrderLine
)
