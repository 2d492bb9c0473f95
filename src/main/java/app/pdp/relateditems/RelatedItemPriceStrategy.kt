/*
 * Supplies the price shown for one related item in the carousel.
 */
package app.pdp.relateditems

import app.product2.OptionValue

interface RelatedItemPriceStrategy {
    fun priceOf(itemWithPrice: OptionValue): Double
}
