/*
 * Reads an option value's price text as a Double, giving 0.0 when missing or unparseable.
 */
package pdp.pricing

import app.pdp.relateditems.RelatedItemPriceStrategy
import app.product2.OptionValue

class ProductPriceParser : RelatedItemPriceStrategy {
    override fun priceOf(productData: OptionValue): Double {
        return productData.price?.toDoubleOrNull() ?: 0.0
    }
}
