package app.productdetail.model

import android.os.Bundle
import app.productdetail2.ProductDetailArguments
import app.productdetail2.ProductTypeChecker

/**
 * Parses the incoming Bundle arguments into a ProductDetailArguments object.
 * This class extracts all necessary information from the navigation arguments
 * in one place.
 */
class DetailArgumentsParser(private val productNumberDetector: ProductTypeChecker) {

    /**
     * Parses all necessary arguments from the provided Bundle and returns
     * a strongly-typed ProductDetailArguments object.
     * @param arguments The navigation arguments Bundle
     * @return A ProductDetailArguments object with all parsed parameters
     */
    fun parseArguments(arguments: Bundle): ProductDetailArguments {
        // Parsing product information arguments
        val productNumber = arguments.getString("PRODUCT_NBR") ?: ""
        // The shopping category, headline and finding method stay null when absent, while the
        // other text arguments default to an empty string.
        val shoppingCategory = arguments.getString("SHOPPING_CATEGORY")

        // IOA-related flag
        val isIOAIntent = arguments.getBoolean("IS_IOA_INTENT_FLAG")
        // The product number checks run on the empty string when PRODUCT_NBR is missing.
        val isIOAProductNumber = productNumberDetector.isOnAir(productNumber)
        val isTSVProductNumber = productNumberDetector.isTsv(productNumber)
        // A product counts as IOA if either its number says so or the caller set the intent flag.
        // A missing flag reads as false.
        val isIOA = isIOAProductNumber || isIOAIntent

        // Determine headline only if not IOA
        val specialHeadline = if (!isIOA) arguments.getString("strHeadline") else null

        // An empty string here stands for "not supplied", so consumers need not handle null for
        // these four values.
        val originalSearchTerm = arguments.getString("ORIGINAL_SEARCH_TERM") ?: ""
        val referringProduct = arguments.getString("RELATED_ITEM_REFERRING_PRODUCT") ?: ""
        val recommendationZone = arguments.getString("PRODUCT_RECOMMENDATION_ZONE") ?: ""
        val recommendationPosition = arguments.getString("PRODUCT_RECOMMENDATION_POSITION") ?: ""
        val findingMethod = arguments.getString("pdpLandingSource")
        // The quantity arrives as a string. A missing or non-numeric value gives 1, so "3" gives 3
        // and "abc" gives 1. Zero and negative numbers pass through unchanged.
        val preselectedQuantity = arguments.getString(
            "QUANTITY"
        )?.toIntOrNull() ?: 1

        // Return the single parameter object
        return ProductDetailArguments(
            productNumber = productNumber,
            isIOA = isIOA,
            isIOAProductNumber = isIOAProductNumber,
            isTSVProductNumber = isTSVProductNumber,
            specialHeadline = specialHeadline,
            shoppingCategory = shoppingCategory,
            originalSearchTerm = originalSearchTerm,
            referringProduct = referringProduct,
            recommendationZone = recommendationZone,
            recommendationPosition = recommendationPosition,
            findingMethod = findingMethod,
            preselectedQuantity = preselectedQuantity
        )
    }
}
