package app.analytics.events2

import app.analytics.adobe2.ProductAttributeFormatter
import analytics.product.ProductAttributes
import app.checkout3.CheckoutMessageHelper
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ShippingBO

class ShippingItemsToStringConverter(private val adobeProductAttributesToStringConverter: ProductAttributeFormatter, private val analyticsUtils: CheckoutMessageHelper) : Converter<List<ShippingBO>, String> {
    override fun convert(shippingBOs: List<ShippingBO>): String {
        val listProduct = mutableListOf<ProductAttributes>()
        // Items from every shipping group are flattened into one list in order; an empty input
        // gives an empty list for the formatter.
        shippingBOs.map { itemShippingBO ->
            listProduct.addAll(itemShippingBO.items.map { shippingItemBO ->
                ProductAttributes(
                    skn = shippingItemBO.skn,
                    color = shippingItemBO.colorCode,
                    size = shippingItemBO.sizeCode,
                    price = shippingItemBO.quantity.toString(),
                    description = shippingItemBO.productDescription?.lowercase() ?: "",
                    brandName = shippingItemBO.brandName?.lowercase() ?: "",
                    obvaLor = analyticsUtils.getProperCreditTerms(shippingItemBO).lowercase(),
                    productNumber = shippingItemBO.productNumber,
                    stockPhase = shippingItemBO.stockPhase.lowercase(),
                    priceCode = shippingItemBO.priceCode.lowercase(),
                    brandId = shippingItemBO.brandId,
                    referringItem = shippingItemBO.referringItem,
                    shoppingCategory = shippingItemBO.shoppingCategory
                )
            })
        }
        // The output string format is decided entirely by the formatter.
        return adobeProductAttributesToStringConverter.format(listProduct)
    }
}
