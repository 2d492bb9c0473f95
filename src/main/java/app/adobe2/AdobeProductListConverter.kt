/*
 * Turns a product list into one string for Adobe Analytics. Each product becomes a
 * ProductAttributes holding its number and shopping category. The whole list then goes to the
 * injected ProductAttributeFormatter.
 */
package app.adobe2

import analytics.product.ProductAttributes
import com.evtetra.common.utils.converters.Converter
import app.product3.Product2 as Product
import app.analytics.adobe2.ProductAttributeFormatter

/**
 * Converter that prepares a list of products for Adobe Analytics.
 */
class AdobeProductListConverter(
	private val adobeProductAttributesToStringConverter: ProductAttributeFormatter,
) : Converter<List<Product>, String> {

	override fun convert(productList: List<Product>): String {

		// An empty list returns an empty string without calling the formatter.
		if (productList.isEmpty()) {
			return ""
		}

		val attributesList = productList.map { product: Product ->

			// missing values fall back to defaults
			val productId = product.productNumber ?: ""
			val shoppingCategory = product.shoppingCategory ?: "NA"

			ProductAttributes(
				productID = productId,
				shoppingCategory = shoppingCategory
			)
		}

		return adobeProductAttributesToStringConverter.format(attributesList)
	}
}
