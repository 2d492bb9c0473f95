package productevents

import app.product2.OrderLine
import app.product2.ProductModel

/**
 * Posted on the event bus when a product is selected on the product detail page; carries the
 * product and its selection, the two values ProductDetailAnalytics.trackProductSelection takes.
 */
class ProductDetailSelectionEvent(
    val selectionSource: ProductModel,
    val productNumber: OrderLine
)
