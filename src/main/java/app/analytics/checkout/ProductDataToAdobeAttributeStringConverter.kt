/*
 * Turns a bare product id and quantity into an Adobe product attribute string. It uppercases the
 * id, wraps both values in a single ProductAttributes and hands that one-item list to the injected
 * formatter.
 */
package app.analytics.checkout

import analytics.product.ProductAttributes
import app.analytics.adobe2.ProductAttributeFormatter
import com.evtetra.common.utils.converters.Converter
import javax.inject.Inject

class ProductDataToAdobeAttributeStringConverter @Inject constructor(
    private val adobeProductAttributesToStringConverter: ProductAttributeFormatter
) : Converter<ProductDataToAdobeAttributeStringConverter.ProductDataAttributeModel, String> {

    override fun convert(productDataAttributeModel: ProductDataAttributeModel): String {
        // Example: "a123" becomes "A123" here, while the quantity passes through unchanged.
        val productId = productDataAttributeModel.productID.uppercase()
        val quantity = productDataAttributeModel.quantity
        val productAttributes = ProductAttributes(productID = productId, quantity = quantity)

        return adobeProductAttributesToStringConverter.format(listOf(productAttributes))
    }

    /**
     * Both fields default to empty strings, so an unfilled model still converts and never supplies
     * null.
     */
    data class ProductDataAttributeModel(
        val productID: String = "",
        val quantity: String = ""
    )
}
