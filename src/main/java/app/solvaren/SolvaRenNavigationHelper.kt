/*
 * Turns contract-list actions into bundles for the product-detail navigator. One opens the
 * service-contract selection screen with parallel lists of plan numbers, titles and prices. The
 * other opens a warranty page for one plan, using a URL built from a settings template and a slug,
 * or from a second setting when the template yields nothing.
 */
package app.solvaren

import androidx.core.os.bundleOf
import app.checkout5.StringFormatter
import app.product2.ProductModel
import app.product2.ProtectionPlan
import app.productdetail2.ProductDetailNavigator
import com.evtetra.common.appsettings.SettingsRegistry
import java.util.Locale

class SolvaRenNavigationHelper(
    private val warrantyTemplateUrlCreator: StringFormatter,
    private val settingsRegistry: SettingsRegistry,
    private val pdpNavigator: ProductDetailNavigator,
) {
    fun openServiceContractSelection(
        productModel: ProductModel,
        productNumbers: List<String>,
        descriptions: List<String>,
        retailPrices: List<String>,
        shoppingCategory: String?,
        title: String) {

        val reviewsBundle = bundleOf(
            "PRODUCT_NBR" to productModel.productNumber,
            "PRODUCTSHORTDESC" to productModel.shortDescription,
            "SERVICECONTRACTNUMBERS" to productNumbers as ArrayList<String>,
            "SERVICECONTRACTTITLES" to descriptions as ArrayList<String>,
            "SERVICECONTRACTPRICES" to retailPrices as ArrayList<String>,
            "SHOPPING_CATEGORY" to shoppingCategory,
            "title_arg_name" to title
        )
        pdpNavigator.showBundle(reviewsBundle)
    }

    @Suppress("MaxLineLength")
    fun openWarrantyPage(productModel: ProductModel, contract: ProtectionPlan) {
        var warrantyUrl: String? = null

        // The template setting is filled with the slug, the plan number and its warranty code; a
        // null result leaves warrantyUrl unset.
        warrantyTemplateUrlCreator.formatTemplate(
            settingsRegistry
                .getString("url-electronicsWarranty"),
            createSlug(contract),
            contract.productNumber,
            contract.warrantyCode.toString()
        )?.also {
            warrantyUrl = it
        }

        // Falls back to the include URL when no warranty template URL could be built.
        if (warrantyUrl == null) {
            settingsRegistry.getString("url-solvarenInclude")?.also {
                // Each "%@" in the setting is replaced by the plan's product number; if this
                // setting is missing too, URL stays null.
                warrantyUrl = it.replace("%@", contract.productNumber)
            }
        }

        // For "Basic" at 19.99, the title reads "Basic 19.99", without the "$" used in the row
        // text.
        val warrantyTitle = contract.description + " " + contract.retailPrice

        val pdpBundle = bundleOf(
            "PRODUCT_NUMBER" to productModel.productNumber,
            "PRODUCT_SHORT_DESC" to productModel.shortDescription,
            "PRODUCT_CONTRACT_PROD_NBR" to contract.productNumber,
            "SERVICE_CONTRACT_TITLE" to contract.description,
            "SERVICE_CONTRACT_HELP_URL" to contract.helpUrl,
            "SERVICE_CONTRACT_PRICE" to contract.retailPrice.toString(),
            "title_arg_name" to warrantyTitle,
            "URL" to warrantyUrl
        )
        pdpNavigator.showReviews(pdpBundle)
    }

    fun createSlug(contract: ProtectionPlan): String {
        // Example: "TV Plan!" and "3 Year" give "TV Plan!-3 Year", which after dropping "!",
        // lowercasing and turning spaces into hyphens becomes "tv-plan-3-year"; repeated hyphens
        // collapse to one and hyphens at either end are removed.
        val urlTitle = contract.slugName + "-" + contract.slugDetail
        return urlTitle
            .replace("[^\\dA-Za-z\\_\\- ]".toRegex(), "")
            .lowercase(Locale.ROOT)
            .trim()
            .replace("[_\\s]".toRegex(), "-")
            .replace("--+".toRegex(), "-")
            .replace("(^-|-$)".toRegex(), "")
    }

    companion object
}
