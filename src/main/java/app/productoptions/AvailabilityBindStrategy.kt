/*
 * Builds the availability label for quantity binding from the available-to-sell indicator. It
 * returns null when showLabel is false, when the product has attribute O or P, or when it is a
 * set.
 */
package app.productoptions

import app.product2.ProductModel
import com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter

open class AvailabilityBindStrategy(
    private val availabilityLabelProvider: OptionStatusLabelFormatter
) : QuantityBindStrategy {
    override fun resolveLabel(
        productModel: ProductModel,
        showLabel: Boolean
    ): String? {
        if (!showLabel) {
            return null
        }
        if (productModel.hasAttributeO() || productModel.hasAttributeP()) {
            return null
        }
        if (productModel.isSet()) {
            return null
        }
        return availabilityLabelProvider.getStatusLabel(productModel, productModel.availableToSellIndicator)
    }
}
