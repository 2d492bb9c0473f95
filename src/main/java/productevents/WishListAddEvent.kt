package productevents

import app.product2.OrderLine

/**
 * Posted on the event bus when a product was added to the wish list; carries that product's
 * selection.
 */
class WishListAddEvent(val orderLine: OrderLine)
