/*
 * Contract for product view binding: isSupported says whether a product model can be handled, and
 * bind turns model, selection, zones and flags into view states.
 */
package app.binding

import app.product5.FeatureFlagsModel
import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import app.product5.RecommendationsZones

interface BindingStrategy {
    fun isSupported(productModel: ProductDetailsModel): Boolean
    fun bind(
        productModel: ProductDetailsModel,
        selection: OptionSelection?,
        zones: RecommendationsZones,
        flags: FeatureFlagsModel
    ): List<ProductViewState>
}
