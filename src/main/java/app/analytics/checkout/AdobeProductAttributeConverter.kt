package app.analytics.checkout

import analytics.product.ProductAttributes
import app.analytics.adobe2.ProductAttributeFormatter
import app.analytics.checkout.CheckoutModelFactory.Companion.categoryOf
import app.checkout3.AdobeAnalyticsUtils
import app.product2.OrderLine
import app.product2.ProductModel
import com.evtetra.common.utils.converters.Converter

class AdobeProductAttributeConverter(
    private val adobeProductAttributesToStringConverter: ProductAttributeFormatter,
    private val adobeAnalyticsUtils: AdobeAnalyticsUtils
) : Converter<AdobeProductAttributeConverter.ProductAttributeModel, String> {

    /**
     * When disabled, the value becomes an empty string rather than null, so the attribute is still
     * sent, only blank.
     */
    private fun String.ifEnabled(isEnabled: Boolean) = if (isEnabled) this else ""

    override fun convert(model: ProductAttributeModel): String {
        val productNumber = model.productSelectionModel.productNumber
        val variantId = model.productSelectionModel.variant
        val locationCode = model.productSelectionModel.locationCode
        val quantity = model.productSelectionModel.quantity
        // The quantity is always sent, but the sub-feature copy is filled only when isEvent72 is
        // set.
        val quantitySubFeature = model.productSelectionModel.quantity.ifEnabled(model.isEvent72)
        val title = model.productSelectionModel.description.lowercase()
        val productName = model.productModel.displayName()
        val warehouseCode = model.productSelectionModel.warehouseCode?.lowercase()
        val categoryCode = model.productSelectionModel.categoryCode
        // Each step is null-safe, so a missing return policy, category or name yields an empty
        // string.
        val returnCategory = model.productModel.returnPolicy()?.category()?.name()?.lowercase().orEmpty()
        // Unlike the warehouse code, which may stay null, a missing combination key becomes an
        // empty string.
        val combinationKey = model.productSelectionModel.combinationKey?.lowercase() ?: ""
        val ioaVsOffAir = model.isIoa

        val productAttributes = ProductAttributes(
            productCode = productNumber,
            variation = variantId,
            locationCode = locationCode,
            productName = productName,
            orderedItems = quantity,
            orderedItemsSubFeature = quantitySubFeature,
            title = title,
            categoryCode = categoryCode,
            combinationKey = combinationKey,
            returnCategory = returnCategory,
            warehouseCode = warehouseCode,
            ioaVsOffAir = ioaVsOffAir,
            relatedItemsReferringProduct = model.relatedItemsReferringProduct,
            shoppingCategory = model.shoppingCategory,

            appearanceAttributes = adobeAnalyticsUtils.formatAppearanceAttributes(model.productModel.appearanceAttributes().orEmpty()),
            npidValue = model.productSelectionModel.npidValue(model.productSelectionModel.productNumber),
            subDivision = model.productSelectionModel.categoryOf(),

            narrowestWidth = model.productSelectionModel.length.toString(),
        )

        // A single product is wrapped in a one-element list because the formatter takes a list.
        return adobeProductAttributesToStringConverter.format(listOf(productAttributes))
    }

    /**
     * The defaults describe an off-air view with no referring product and no shopping category.
     */
    data class ProductAttributeModel(
        val productSelectionModel: OrderLine,
        val productModel: ProductModel,
        val isIoa: String = "offAir",
        val relatedItemsReferringProduct: String = "",
        val shoppingCategory: String = "NA",
        val isEvent72: Boolean = false,
    )
}
