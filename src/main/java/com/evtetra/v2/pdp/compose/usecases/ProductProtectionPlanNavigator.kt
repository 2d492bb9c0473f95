/*
 * Builds argument bundles from a product's details and its protection plans and passes them to the
 * product navigator for two screens. openProductDetails sends the product number, description and
 * shopping category together with parallel lists of plan numbers, short descriptions and prices.
 * It does nothing when the product has no plan list. openProtectionPlan sends one plan's fields
 * plus a terms URL. The plan first resolves that URL from the electronics-warranty setting; if
 * this gives null, the other setting is used with "%@" replaced by the plan's product number.
 */
package com.evtetra.v2.pdp.compose.usecases

import androidx.core.os.bundleOf

import app.product5.ProductDetailsModel
import app.product5.ProtectionPlan

import app.productdetail2.ProductDetailArguments

import com.evtetra.common.appsettings.SettingsRegistry

import productnavigation.ProductNavigator

class ProductProtectionPlanNavigator(
    private val settingsRegistry: SettingsRegistry,
    private val productDetailNavigator: ProductNavigator,
    private val arguments: ProductDetailArguments,
) {

    fun openProductDetails(productDetailsModel: ProductDetailsModel) {
        productDetailsModel.protectionPlans?.let { protectionPlans ->
            val productNumbers = protectionPlans.map { plan -> plan.productNbr }
            val descriptions = protectionPlans.map { plan -> plan.shortDesc }
            // Prices are turned into strings. Index i of each of the three lists refers to the
            // same plan, in the order of protectionPlans.
            val prices = protectionPlans.map { plan -> plan.retailPrice.toString() }
            val bundle = bundleOf(
                "PRODUCT_NBR" to productDetailsModel.productNumber,
                "PRODUCTSHORTDESC" to productDetailsModel.shortDescription,
                "SERVICECONTRACTNUMBERS" to productNumbers,
                "SERVICECONTRACTTITLES" to descriptions,
                "SERVICECONTRACTPRICES" to prices,
                "SHOPPING_CATEGORY" to arguments.shoppingCategory,
            )
            productDetailNavigator.navigateToBundleScreen(bundle)
        }
    }

    fun openProtectionPlan(
        productDetailsModel: ProductDetailsModel,
        protectionPlan: ProtectionPlan,
    ) {
        val termsAndConditionsUrl =
            protectionPlan.invoke(settingsRegistry.getString("url-electronicsWarranty"))
                ?: settingsRegistry.getString("url-solvarenInclude")
                    ?.replace("%@", protectionPlan.productNbr)
        val bundle = bundleOf(
            "PRODUCT_NUMBER" to productDetailsModel.productNumber,
            "PRODUCT_SHORT_DESC" to productDetailsModel.shortDescription,
            "PRODUCT_CONTRACT_PROD_NBR" to protectionPlan.productNbr,
            "SERVICE_CONTRACT_TITLE" to protectionPlan.shortDesc,
            "SERVICE_CONTRACT_HELP_URL" to protectionPlan.url,
            "SERVICE_CONTRACT_PRICE" to protectionPlan.retailPrice.toString(),
            "title_arg_name" to protectionPlan.description,
            "URL" to termsAndConditionsUrl,
        )
        productDetailNavigator.navigateToScreenWithBundle(bundle)
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
