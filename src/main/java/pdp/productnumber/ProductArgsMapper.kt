/*
 * Turns the product-detail screen's navigation arguments into ProductDetailArguments, using
 * ProductTypeChecker to classify the product number and copying most other fields straight across.
 */
package pdp.productnumber

import app.productdetail2.ProductDetailArguments
import app.productdetail2.ProductTypeChecker

import com.evtetra.v2.pdp.compose.ComposeProductDetailFragmentArgs

/**
 * This mapper knows how to translate [ComposeProductDetailFragmentArgs] into a [ProductDetailArguments].
 *
 * @param productNumberDetector required to determine certain fields of product detail model for mapping.
 */
class ProductArgsMapper(private val productNumberDetector: ProductTypeChecker) {

    /**
     * Maps the arguments into a [ProductDetailArguments].
     *
     * @param mapFrom model to be mapped.
     */
    fun mapToModel(mapFrom: ComposeProductDetailFragmentArgs): ProductDetailArguments {
        val productNumber = mapFrom.productNbr
        val isIoaIntentFlag = mapFrom.isIoaIntentFlag
        val isOnAir = productNumberDetector.isOnAir(productNumber)
        val isTsv = productNumberDetector.isTsv(productNumber)
        // IOA holds when the number is on-air or the intent flag is set, while isIOAProductNumber
        // keeps only the number-based result.
        val isIoa = isOnAir || isIoaIntentFlag
        val isEditCartItem = mapFrom.isEditCartItem
        val editCartItemIndex = mapFrom.editCartItemIndex
        // The special headline is dropped for IOA products, and quantity falls back to 1 when
        // absent or not an integer: "3" gives 3, "abc" gives 1.
        return ProductDetailArguments(
            productNumber = productNumber,
            isIOA = isIoa,
            isIOAProductNumber = isOnAir,
            isTSVProductNumber = isTsv,
            specialHeadline = if (!isIoa) mapFrom.strHeadline else null,
            shoppingCategory = mapFrom.shoppingCategory,
            originalSearchTerm = mapFrom.originalSearchTerm,
            referringProduct = mapFrom.relatedItemReferringProduct,
            recommendationZone = mapFrom.productRecommendationZone,
            recommendationPosition = mapFrom.productRecommendationPosition,
            findingMethod = mapFrom.pdpLandingSource,
            preselectedQuantity = mapFrom.quantity?.toIntOrNull() ?: 1,
            isEditCartItem = isEditCartItem,
            editSku = mapFrom.editCartItemSku,
            editItemIndex = editCartItemIndex
        )

    }
}
