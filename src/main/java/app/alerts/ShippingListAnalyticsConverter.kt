/*
 * Merges the items of every shipping group, in group order, into one list and formats it into a
 * single string; each record carries only product id, quantity and shopping category, and an empty
 * input gives the formatter an empty list.
 */
package app.alerts

import analytics.product.ProductAttributes
import app.analytics.adobe2.ProductAttributeFormatter
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ShippingBO

class ShippingListAnalyticsConverter(
    private val adobeProductAttributesToStringConverter: ProductAttributeFormatter
) : Converter<List<ShippingBO>, String> {

    override fun convert(shippingBOs: List<ShippingBO>) =
        shippingBOs.map { it.items }
            .flatten()
            .map {
                ProductAttributes(
                    productID = it.skn,
                    quantity = it.quantity.toString(),
                    shoppingCategory = it.shoppingCategory
                )
            }
            .let { adobeProductAttributesToStringConverter.format(it) }
}
