package app.events

import app.product2.OrderLine

/**
 * Posted on the event bus when the selected product was added to the wish list; carries the
 * current selection.
 */
class ProductSelectionEvent(val productSelectionModel: OrderLine) {

    val productNumber: String
        get() = productSelectionModel.productNumber
}
