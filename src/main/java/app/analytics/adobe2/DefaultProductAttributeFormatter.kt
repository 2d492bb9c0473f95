/*
 * Formats product attributes by handing the list straight to the joinProductAttributes extension,
 * adding no logic of its own.
 */
package app.analytics.adobe2

import analytics.product.ProductAttributes
import analytics.product.joinProductAttributes

class DefaultProductAttributeFormatter : ProductAttributeFormatter {
    override fun format(productAttributeList: List<ProductAttributes>) : String {
        return productAttributeList.joinProductAttributes()
    }
}
