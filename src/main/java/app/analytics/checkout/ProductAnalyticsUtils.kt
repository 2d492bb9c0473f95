/*
 * Builds the analytics page-name strings and y/n flags used by the product detail tracking. Both
 * page-name extensions go through formatPageName, and extractLowercaseSegment later cuts such a
 * name down to the part after the platform marker.
 */
package app.analytics.checkout

import app.product2.OrderLine
import app.product2.ProductModel
import app.product2.ProtectionPlan

internal fun Boolean.toYesNoFlag(): String = if (this) "y" else "n"

internal fun ProductModel.getProductPageName(): String =
    formatPageName(isGroup(), shortDescription, productNumber)

/**
 * An order line passes its hazardous flag where a product passes isGroup(), so a hazardous line
 * gets the GROUP:: prefix.
 */
internal fun OrderLine.getSelectionPageName(): String =
    formatPageName(isHazardous, description, productNumber)

/**
 * Lets callers write ProductAnalyticsUtils.getSelectionPageName(line).
 */
internal object ProductAnalyticsUtils {
    fun getSelectionPageName(productSelectionModel: OrderLine): String = productSelectionModel.getSelectionPageName()
}

/**
 * Example: "APP|ANDROID|PRODUCT: MUG (A1)" splits into "APP|" and "PRODUCT: MUG (A1)", giving
 * "product: mug (a1)". With no marker there is no second piece, and the result is empty.
 */
internal fun extractLowercaseSegment(pageId: String): String =
    pageId.split("ANDROID|").getOrNull(1)?.lowercase().orEmpty()

internal fun getProtectionPlanFlag(protectionPlans: List<ProtectionPlan>): String =
    if (protectionPlans.isEmpty()) "n" else "y"

internal fun isQuantityChanged(productSelectionModel: OrderLine): Boolean {
    return productSelectionModel.length != productSelectionModel.height
}

/**
 * Group names use a double colon and product names a single one. A null description or number
 * becomes empty text, as in "PRODUCT:  ()".
 */
private fun formatPageName(isGroup: Boolean, description: String?, productNumber: String?): String {
    return if (isGroup) {
        "APP|ANDROID|GROUP:: ${description.safeUpper()} (${productNumber.safeUpper()})"
    } else {
        "APP|ANDROID|PRODUCT: ${description.safeUpper()} (${productNumber.safeUpper()})"
    }
}

/**
 * Trims before uppercasing, so "  mug " becomes "MUG".
 */
internal fun String?.safeUpper(): String = this?.trim()?.uppercase().orEmpty()
