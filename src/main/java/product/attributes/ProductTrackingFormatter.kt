/*
 * Builds one tracking string for a product from its details and the shopper's color, size and
 * quantity choice. buildTrackingValue finds the chosen variant, gets prices from the injected
 * strategy, fills a ProductAttributes record using the private helpers for fallbacks and code
 * mappings, then joins it with joinAttributes.
 */
package product.attributes

import app.binding.PricesBindingStrategy
import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import app.product5.StockStatus
import app.tracking5.ProductAttributes
import app.tracking5.joinAttributes
import common.text.orDefault
import product.attributes.ProductKeyFormatter.normalizeCode

class ProductTrackingFormatter(private val pricesBindingStrategy: PricesBindingStrategy) {

    /**
     * If findingMethod is passed explicitly as null, buildTrackingValue still writes "browse".
     */
    data class ProductAttributeModel(
        val optionSelectionModel: OptionSelection,
        val productDetailsModel: ProductDetailsModel,
        val isIoa: String = "offAir",
        val relatedItemsReferringProduct: String = "",
        val shoppingCategory: String = "NA",
        val isEvent72: Boolean = false,
        val findingMethod: String? = "browse"
    )

    /**
     * Any continuity type containing "ixnotor", in any case, counts as an auto purchase.
     */
    private fun purchaseType(continuityType: String) = if (continuityType.contains("ixnotor", ignoreCase = true)) {
        "auto purchase"
    } else {
        "single purchase"
    }

    /**
     * These fallbacks read only the first item, and an empty items list gives "000".
     * firstVariantName and firstSizeName return its sizeCode; firstVariantCode and firstSizeCode
     * return its colorCode.
     */
    private fun firstVariantName(productAttributeModel: ProductAttributeModel) =
            productAttributeModel.productDetailsModel.items.firstOrNull()?.sizeCode
                    ?: "000"

    private fun firstVariantCode(productAttributeModel: ProductAttributeModel) =
            productAttributeModel.productDetailsModel.items.firstOrNull()?.colorCode
                    ?: "000"

    private fun firstSizeCode(productAttributeModel: ProductAttributeModel) =
            productAttributeModel.productDetailsModel.items.firstOrNull()?.colorCode
                    ?: "000"

    private fun firstSizeName(productAttributeModel: ProductAttributeModel) =
            productAttributeModel.productDetailsModel.items.firstOrNull()?.sizeCode
                    ?: "000"

    /**
     * Every StockStatus constant has a branch, so adding a constant breaks compilation until it is
     * mapped here. The caller lowercases the result, so LOW_STOCK becomes "lowstock".
     */
    private fun stockStatusCode(productDetailsModel: ProductDetailsModel) = when (productDetailsModel.availabilityToSell) {
        StockStatus.IN_STOCK -> "INSTOCK"
        StockStatus.OUT_OF_STOCK -> "SOLDOUT"
        StockStatus.LOW_STOCK -> "LOWSTOCK"
        StockStatus.WAITLIST -> "WAITLIST"
        StockStatus.ADVANCED_ORDER_ONLY -> "ADVANCEDORDER"
        StockStatus.CANCEL_WAIT -> "CANCELWAIT"
    }

    private fun productIdentifier(productDetailsModel: ProductDetailsModel) =
            if (productDetailsModel.hasGroupProducts()) {
                "GROUP"
            } else {
                // normalizeCode trims and uppercases, so " ab " becomes "AB".
                productDetailsModel.primaryClassCode.normalizeCode()
            }

    fun buildTrackingValue(productAttributeModel: ProductAttributeModel): String {
        val product = productAttributeModel.productDetailsModel
        val code = productAttributeModel.optionSelectionModel.selectedColor?.code
        val size = productAttributeModel.optionSelectionModel.selectedSize?.code

        val variant = product.findItem(code, size)
        // Prices may be null, and every later use of them is null-guarded.
        val prices = pricesBindingStrategy.createPrices(product, productAttributeModel.optionSelectionModel, variant)
        val quantity = productAttributeModel.optionSelectionModel.quantity
        // Fields are filled by position, so inserting or reordering an argument shifts every later
        // field. Quantity is written twice: always as text, and a second time only when isEvent72
        // is true. Single price text appears only when prices exist and showSinglePrice is set.
        return listOf(ProductAttributes(
                product.productNumber,
                code.orDefault { firstVariantCode(productAttributeModel) },
                size.orDefault { firstVariantName(productAttributeModel) },
                product.brandName?.lowercase() ?: "",
                quantity.toString(),
                quantity.takeIf { productAttributeModel.isEvent72 }?.toString() ?: "",
                null,
                null,
                product.shortDescription.lowercase(),
                product.brandId,
                stockStatusCode(product).lowercase(),
                product.pricing.productCreditTerm?.code?.lowercase() ?: "",
                prices?.specialPriceCode?.lowercase(),
                productAttributeModel.isIoa,
                productAttributeModel.relatedItemsReferringProduct ?: "",
                productAttributeModel.findingMethod
                        ?: "browse",
                formatProductVariant(
                        product.productNumber,
                        code.orDefault { firstSizeCode(productAttributeModel) },
                        size.orDefault { firstSizeName(productAttributeModel) }
                ),
                null,
                null,
                purchaseType(product.continuityType.orEmpty()),
                productAttributeModel.shoppingCategory,
                productIdentifier(product),
                if (prices == null || !prices.showSinglePrice) "" else prices.singlePriceText,
                null,
                null,
                null,
                null
        )).joinAttributes()
    }

    /**
     * Parts are joined with spaces and not trimmed: ("123", "RED", "M") gives "123 RED M".
     */
    fun formatProductVariant(productNumber: String, color: String, size: String): String =
            "$productNumber $color $size"

}
