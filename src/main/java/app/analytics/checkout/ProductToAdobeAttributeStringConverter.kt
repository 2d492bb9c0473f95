/*
 * Builds the Adobe product attribute string sent with a product view. It copies fields from the
 * order line, the product and the caller's context into one ProductAttributes, lowercasing most
 * text values, and passes that one-item list to the injected formatter. Prices go through the
 * injected amount formatter.
 */
package app.analytics.checkout

import analytics.product.ProductAttributes
import app.analytics.adobe2.ProductAttributeFormatter
import app.analytics.checkout.CheckoutModelFactory.Companion.categoryOf
import app.product2.OrderLine
import app.product2.ProductModel
import checkout.AmountFormatter
import com.evtetra.common.utils.converters.Converter
import javax.inject.Inject

/**
 * Prepares string adobe product attribute for the given product
 */
class ProductToAdobeAttributeStringConverter @Inject constructor(
    private val adobeProductAttributesToStringConverter: ProductAttributeFormatter,
    private val analyticsPriceFormatter: AmountFormatter
) : Converter<ProductToAdobeAttributeStringConverter.ProductAttributeModel, String> {
    /**
     * Carries everything convert needs. relatedItemsReferringProduct and shoppingCategory must be
     * non-null, while findingMethod may be null.
     */
    data class ProductAttributeModel(
        val productSelectionModel: OrderLine,
        val productModel: ProductModel,
        val isIoa: String, // "offAir" or "onAir"
        val relatedItemsReferringProduct: String,
        val shoppingCategory: String,
        val isMinMaxProduct: Boolean,
        val findingMethod: String?
    )

    /**
     * Missing combination key, pricing, credit term or code each collapse to an empty string. The
     * lowercased warehouse code, however, stays null when absent. singleProdPrice is empty for
     * min/max products and the formatted unit price otherwise.
     */
    override fun convert(model: ProductAttributeModel): String = with(model) {
        val productAttributes = ProductAttributes(
            productID = productSelectionModel.productNumber,
            colorCode = productSelectionModel.variant,
            sizeCode = productSelectionModel.locationCode,
            brandName = productModel.brandName,
            name = productSelectionModel.description.lowercase(),
            brandID = productSelectionModel.categoryCode,
            availability = productSelectionModel.combinationKey?.lowercase().orEmpty(),
            creditTermCode = productModel.pricing?.firstEzPayCreditTerm?.code?.lowercase()
                .orEmpty(),
            specialPriceCode = productSelectionModel.warehouseCode?.lowercase(),
            onAirItem = isIoa,
            referringProductID = relatedItemsReferringProduct,
            findingMethod = resolveFindingMethod(),
            variantId = productSelectionModel.buildKey(productSelectionModel.productNumber),
            shoppingCategory = shoppingCategory.lowercase(),
            categoryId = productSelectionModel.categoryOf(),
            singleProdPrice = if (isMinMaxProduct) "" else
                analyticsPriceFormatter.format(productSelectionModel.unitPrice)
        )

        return adobeProductAttributesToStringConverter.format(listOf(productAttributes))
    }

    /**
     * A null or empty findingMethod becomes "browse"; any other value passes through unchanged,
     * for example "search" stays "search".
     */
    fun ProductAttributeModel.resolveFindingMethod(): String {
        return when {
            !findingMethod.isNullOrEmpty() -> findingMethod
            else -> "browse"
        }
    }
}
