/*
 * Turns one order line and its product into the single analytics string built from a
 * ProductAttributes record. convert reads most values from the OrderLine, a few from the
 * ProductModel and some from the model's own flags. It lowercases several codes, then passes a
 * one-element list to the injected ProductAttributeFormatter. The Event72 quantity is filled only
 * when the model's flag is set; the other values pass through as read.
 */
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
     * Returns the receiver when isEnabled is true and an empty string otherwise, so a disabled
     * field is still sent but blank.
     */
    private fun String.ifEnabled(isEnabled: Boolean) = if (isEnabled) this else ""

    override fun convert(model: ProductAttributeModel): String {
        val productNumber = model.productSelectionModel.productNumber
        val variantId = model.productSelectionModel.variant
        val locationCode = model.productSelectionModel.locationCode
        val quantity = model.productSelectionModel.quantity
        // With isEvent72 false this becomes empty, while the plain quantity is always sent.
        val quantitySubFeature = model.productSelectionModel.quantity.ifEnabled(model.isEvent72)
        val title = model.productSelectionModel.description.lowercase()
        val productName = model.productModel.brandName
        val warehouseCode = model.productSelectionModel.warehouseCode?.lowercase()
        val categoryCode = model.productSelectionModel.categoryCode
        // Empty when pricing, its first credit term or that term's code is null; otherwise the
        // lowercased code.
        val returnCategory = model.productModel.pricing?.firstEzPayCreditTerm?.code?.lowercase().orEmpty()
        val combinationKey = model.productSelectionModel.combinationKey?.lowercase() ?: ""
        val ioaVsOffAir = model.isIoa

        val productAttributes = ProductAttributes(
            productID = productNumber,
            colorCode = variantId,
            sizeCode = locationCode,
            brandName = productName,
            quantity = quantity,
            event72Quantity = quantitySubFeature,
            name = title,
            brandID = categoryCode,
            availability = combinationKey,
            creditTermCode = returnCategory,
            specialPriceCode = warehouseCode,
            onAirItem = ioaVsOffAir,
            referringProductID = model.relatedItemsReferringProduct,
            shoppingCategory = model.shoppingCategory,

            deliveryOption = adobeAnalyticsUtils.purchaseType(model.productModel.continuityType.orEmpty()),
            variantId = model.productSelectionModel.buildKey(model.productSelectionModel.productNumber),
            categoryId = model.productSelectionModel.categoryOf(),

            singleProdPrice = model.productSelectionModel.length.toString(),
        )

        // The formatter gets a list holding exactly this one record, and its output is returned
        // unchanged.
        return adobeProductAttributesToStringConverter.format(listOf(productAttributes))
    }

    /**
     * Input to convert. With only the line and the product given, the defaults send the item as
     * offAir, with no referring product, category NA and Event72 off.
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
