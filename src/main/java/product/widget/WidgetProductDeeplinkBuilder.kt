/*
 * Builds the product-detail deep link, with the configured scheme suffix appended to "shopapp" and
 * the widget's size and type added as tracking.
 */
package product.widget

import config.AppConfiguration

class WidgetProductDeeplinkBuilder(private val configuration: AppConfiguration) {

	fun buildDeeplink(productNumber: String, widgetSize: String, productType: String): String {
		val scheme = configuration.schemeSuffix()
		// For product 123, size S and type TSV this yields
		// productId=123&widgetType=WIDGET:S-_-TSV-_-ANDROID-_-123.
		return "shopapp$scheme://location/productdetail?productId=$productNumber&widgetType=WIDGET:$widgetSize-_-$productType-_-ANDROID-_-$productNumber"
	}
}
