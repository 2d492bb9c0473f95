package app.analytics.checkout

import analytics.product.ProductAttributes
import app.analytics.adobe2.ProductAttributeFormatter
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
     * Lowercases several free-text fields, while productId and brand keep their case.
     */
    override fun convert(model: ProductAttributeModel): String = with(model) {
        val productAttributes = ProductAttributes(
            productId = productSelectionModel.productNumber,
            variationId = productSelectionModel.variant,
            skuId = productSelectionModel.locationCode,
            brand = productModel.brandName,
            productLabel = productSelectionModel.description.lowercase(),
            categoryCode = productSelectionModel.categoryCode,
            combinationKey = productSelectionModel.combinationKey?.lowercase().orEmpty(),
            ezPaySubscription = productModel.pricing?.firstEzPayCreditTerm?.termCode?.lowercase()
                .orEmpty(),
            warehouse = productSelectionModel.warehouseCode?.lowercase(),
            isIoa = isIoa,
            recsProductId = relatedItemsReferringProduct,
            findingMethod = resolveFindingMethod(),
            key = productSelectionModel.buildKey(productSelectionModel.productNumber),
            shoppingCategory = shoppingCategory.lowercase(),
            productKey = CheckoutModelFactory.buildProductKey(productSelectionModel),
            unitPrice = if (isMinMaxProduct) "" else
                analyticsPriceFormatter.format(productSelectionModel.unitPrice)
        )

        return adobeProductAttributesToStringConverter.format(listOf(productAttributes))
    }

    fun ProductAttributeModel.resolveFindingMethod(): String {
        return when {
            // Null and empty values both fall back to "browse", so the attribute always has a
            // method.
            !findingMethod.isNullOrEmpty() -> findingMethod
            else -> "browse"
        }
    }
}
