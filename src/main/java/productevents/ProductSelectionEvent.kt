package productevents

import app.product2.OrderLine
import app.product2.ProductModel

/**
 * Posted on the event bus when a product is selected; carries the product and its selection, the
 * two values ProductDetailAnalytics.trackProductSelection takes.
 */
class ProductSelectionEvent(
    val selectionSource: ProductModel,
    val productNumber: OrderLine
)
