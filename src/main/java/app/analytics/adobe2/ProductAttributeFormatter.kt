/*
 * Contract for turning a list of product attributes into one string.
 */
package app.analytics.adobe2

import analytics.product.ProductAttributes

interface ProductAttributeFormatter {
    fun format(productAttributeList : List<ProductAttributes>) : String
}
