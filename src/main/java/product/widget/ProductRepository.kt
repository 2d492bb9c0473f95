/*
 * Maps a widget type to a product fetch: IOA asks for "ONAIR", TSV for "TSV", and null gives null.
 */
package product.widget

import app.product3.Product2 as Product
import deeplink.ProductDetailsHolder

class ProductRepository(private val productLoader: ProductDetailsHolder) {

	fun loadProductForType(type: WidgetType?): Product? {
		return when (type) {
			WidgetType.IOA -> productLoader.fetchProductDetails("ONAIR")
			WidgetType.TSV -> productLoader.fetchProductDetails("TSV")
			else -> null
		}
	}
}
