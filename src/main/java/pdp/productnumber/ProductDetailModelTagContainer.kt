/*
 * Groups a product's details, category, brand, request type and option selection with optional
 * referrer, search term, protection plan and credit-term flag.
 */
package pdp.productnumber

import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import app.product5.ProtectionPlan

/**
 * Only the first five fields are required; the others default to empty strings, no contract and
 * false.
 */
data class ProductDetailModelTagContainer(
    val productModel: ProductDetailsModel,
    val shoppingCategory: String,
    val brandName: String,
    val requestType: Int,
    val optionSelectionModel: OptionSelection,
    val referringItem: String = "",
    val searchTerm: String = "",
    val contract: ProtectionPlan? = null,
    val isCreditTermsSelected: Boolean = false
) {
    companion object {
        private val DEFAULT = ProductDetailModelTagContainer(
            ProductDetailsModel.SAMPLE,
            "shoppingCategory",
            "brandName",
            1,
            OptionSelection.default,
            "referringItem",
            "searchTerm"
        )
    }
}
