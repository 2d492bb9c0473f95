/*
 * Flattens every item of every shipment into one list of product attributes and gives it to the
 * formatter, which returns one analytics string. Description, brand, credit terms, availability
 * and price code are lowercased. A null description or brand becomes an empty string. Credit terms
 * are worked out per item by the checkout message helper. The list keeps shipment order, then item
 * order within each shipment.
 */
package app.analytics.events2

import app.analytics.adobe2.ProductAttributeFormatter
import analytics.product.ProductAttributes
import app.checkout3.CheckoutMessageHelper
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ShippingBO

class ShippingItemsToStringConverter(private val adobeProductAttributesToStringConverter: ProductAttributeFormatter, private val analyticsUtils: CheckoutMessageHelper) : Converter<List<ShippingBO>, String> {
    override fun convert(shippingBOs: List<ShippingBO>): String {
        val listProduct = mutableListOf<ProductAttributes>()
        // map is used only to fill listProduct, and its result is dropped; for example, shipments
        // with 2 and 3 items give 5 entries in order.
        shippingBOs.map { itemShippingBO ->
            listProduct.addAll(itemShippingBO.items.map { shippingItemBO ->
                ProductAttributes(
                    productID = shippingItemBO.skn,
                    colorCode = shippingItemBO.colorCode,
                    sizeCode = shippingItemBO.sizeCode,
                    quantity = shippingItemBO.quantity.toString(),
                    name = shippingItemBO.productDescription?.lowercase() ?: "",
                    brandName = shippingItemBO.brandName?.lowercase() ?: "",
                    creditTermCode = analyticsUtils.getProperCreditTerms(shippingItemBO).lowercase(),
                    variantId = shippingItemBO.productNumber,
                    availability = shippingItemBO.stockPhase.lowercase(),
                    specialPriceCode = shippingItemBO.priceCode.lowercase(),
                    brandID = shippingItemBO.brandId,
                    referringProductID = shippingItemBO.referringItem,
                    shoppingCategory = shippingItemBO.shoppingCategory
                )
            })
        }
        return adobeProductAttributesToStringConverter.format(listProduct)
    }
}
