/*
 * Builds a CartEntry from a ProductDetailProductTagContainer. resolve unpacks the container into
 * buildItem, which derives keys, price, dates, quantities and flags from the product model, the
 * option selection, the optional related items and the optional protection plan. It then feeds
 * these values into a builder taken from the provider. Keys are built by formatKey as "number
 * color size". The ship-date text comes from the item matching the selected color and size,
 * falling back to the first item. The mapper holds no mutable state; each call asks the provider
 * for a builder and the generator for a fresh status value.
 */
package app.productdetail2

import app.cart3.CartEntry
import app.cart3.ItemResolver
import core.IdGenerator
import app.product2.AtsDetails
import app.product2.OptionSelectionModel
import app.product2.OptionValue
import app.product2.ProductModel
import app.product2.ProtectionPlan
import app.product2.RelatedItemsModel
import app.product2.RelatedProduct2
import app.product3.RelatedProductType
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.GroupSetBO
import java.util.Date
import javax.inject.Provider

class ProductLineMapper(
    private val generator: IdGenerator,
    private val builderProvider: Provider<CartEntry.Builder>,
    private val optionSelectionGroupSetBOConverter: Converter<OptionSelectionModel, GroupSetBO>,
    private val apiDateInvertedConverter: Converter<@JvmSuppressWildcards Date, String?>
) : ItemResolver<ProductDetailProductTagContainer> {

    companion object

    private fun buildItem(
        product: ProductModel,
        oos: RelatedItemsModel?,
        cart: AtsDetails,
        contract: ProtectionPlan?,
        shoppingCategory: String,
        searchTerm: String,
        referringItem: String,
        brandName: String?,
        requestType: Int,
        optionSelectionModel: OptionSelectionModel,
        isCreditTermsSelected: Boolean,
    ): CartEntry {

        // A null color or size becomes "", so formatKey("A1", "", "") yields "A1" followed by two
        // spaces.
        val color = optionSelectionModel.selectedColor.orEmpty()
        val size = optionSelectionModel.selectedSize.orEmpty()
        // With no pricing or no maximum price, the unit price is 0.0.
        val unitPrice = product.pricing?.qvcMaximumPrice?.toDouble() ?: 0.0
        val specialPriceType = product.pricing?.specialPriceType?.code
        val relatedProducts = product.relatedProducts.orEmpty()
        val relatedSkn = oos?.relatedItemsZone1.orEmpty()
        // This is true only when neither the product's related products nor the related-items zone
        // contains a ONESHOT entry; a null related-items model counts as an empty zone.
        val ixnoTorEnabled = isNotOneShot(relatedProducts, relatedSkn)
        val continuityType: String?

        val key = contract?.takeIf { it.productNumber.isNotEmpty() }?.let { protection ->
            val color2 = protection.colorCode.orEmpty().ifEmpty { "000" }
            val size2 = protection.sizeCode.orEmpty().ifEmpty { "000" }
            // Only a plan with a non-empty product number gets a key, and missing codes become
            // "000": plan "P9" with no color and size "M" gives "P9 000 M". Without such a plan
            // the key is null.
            formatKey(protection.productNumber, color2, size2)
        }

        val sku = product.productNumber
        // An alternate related product takes precedence, with its null number becoming "".
        // Otherwise the product's item number is used.
        val skn = product.alternateRelatedProduct?.let { it.productNumber.orEmpty() } ?: product.itemNumber
        val warehouseId = product.productNumber

        val personalizationTemplate = contract?.personalizationTemplate

        // A non-empty personalization template on the plan leaves the continuity type null.
        // Otherwise the continuity type is the product's own template.
        if (personalizationTemplate.isNullOrEmpty()) {
            continuityType = product.personalizationTemplate
        } else {
            continuityType = null
        }

        // A builder is obtained from the provider on every call, and generator.generate() runs
        // once per built entry.
        return builderProvider.get()
            .setCartState(requestType)
            .setSize(color)
            .setColorCode(size)
            .setGroupSet(optionSelectionGroupSetBOConverter.convert(optionSelectionModel))
            .setFulfillmentIndicator(cart.code)
            .setBrandName(product.primaryClassCode)
            .setDeliveryType(product.continuityType)
            .setDescription(shoppingCategory)
            .setTitle(searchTerm)
            .setImageUrl(referringItem)
            .setTypeDescription(formatKey(skn, color, size))
            .setReturnCode(product.ixnoTorPromptText ?: "")
            .setOrderMode(findDeliveryDate(product, size, color))
            .setSku(formatKey(sku, color, size))
            .setWarehouseId(warehouseId)
            .setRequestedQuantity(optionSelectionModel.quantity)
            .setUnitPrice(unitPrice)
            .setStatus(generator.generate())
            .setShipMethod(product.shortDescription)
            .setSkn(brandName)
            .setAvailableToSellIndicator(key)
            .setMessageText(describeProduct(product))
            .setIxnoTorEnabled(ixnoTorEnabled)
            .setGiftMessage(specialPriceType)
            .setContinuityType(continuityType)
            .setPersonalizationTemplate(personalizationTemplate)
            .setThumbnail(getFirstImage(isCreditTermsSelected, product))
            .setProductImage(getFirstImageId(isCreditTermsSelected, product))
            .setSplitRequired(product.hasAttributeK())
            .setMinQuantity(getMaxQuantity(product, color, size))
            .setMaxQuantity(getAvailableQuantity(product, color, size))
            .build()
    }

    /**
     * Items are matched on color first and then size; if no item has the color, the first item
     * with the size is used.
     */
    private fun findDeliveryDate(
        product: ProductModel,
        size: String,
        color: String
    ): String {
        val list = product.items
        val filtered = list.filter { it.colorCode == color }
        val found = if (filtered.isEmpty()) {
            val bySize = list.filter { it.sizeCode == size }
            bySize.firstOrNull()
        } else {
            filtered.firstOrNull { it.sizeCode == size }
        }
        // Example: if some item has the color "RED" but none of those has size "L", found is null.
        // The method then goes to the first item's date and does not fall back to a size-only
        // match.
        val advancedOrderShipDate = found?.advancedOrderShipDate

        // A matched date is formatted by the converter, and a null result from the converter gives
        // "".
        if (advancedOrderShipDate != null) return apiDateInvertedConverter.convert(advancedOrderShipDate) ?: ""

        return getFirstDateText(product)
    }

    private fun getFirstImage(
        isCreditTermsSelected: Boolean,
        product: ProductModel
    ): String? =
        if (isCreditTermsSelected) {
            // This is the code of the first credit term, and only when credit terms are selected.
            // It is null otherwise, or when the product has no terms.
            product.pricing?.productCreditTerms?.firstOrNull()?.let { it.code }
        } else {
            null
        }

    private fun getFirstImageId(
        isCreditTermsSelected: Boolean,
        product: ProductModel
    ): String? =
        if (isCreditTermsSelected) {
            // Same selection rule as getFirstImage, but it yields the first credit term's type
            // code.
            product.pricing?.productCreditTerms?.firstOrNull()?.let { it.type?.code }
        } else {
            null
        }

    /**
     * Reads the maximum of the first color/size match's delivery date range, or 0 when there is no
     * match or no range.
     */
    private fun getAvailableQuantity(product: ProductModel, color: String, size: String): Int =
        product.getItemsByColorAndSize(color, size).firstOrNull()?.deliveryDateRange?.maximum ?: 0

    /**
     * Reads the minimum of the first color/size match's delivery date range, or 0 when there is no
     * match or no range.
     */
    private fun getMaxQuantity(product: ProductModel, color: String, size: String): Int =
        product.getItemsByColorAndSize(color, size).firstOrNull()?.deliveryDateRange?.minimum ?: 0

    private fun getFirstDateText(product: ProductModel): String {
        // This fallback uses the date's toString rather than the converter. It gives "" when there
        // are no items or the first item has no date.
        return product.items.firstOrNull()?.advancedOrderShipDate?.toString() ?: ""
    }

    private fun isNotOneShot(relatedProducts: List<RelatedProduct2>, relatedSkn: List<OptionValue>?) =
        relatedProducts.none { it.relatedProductType == RelatedProductType.ONESHOT } &&
                relatedSkn?.none { it.productType == RelatedProductType.ONESHOT.value } ?: true

    /**
     * This is public and joins its parts with single spaces: ("123", "RED", "M") gives "123 RED
     * M".
     */
    fun formatKey(productNumber: String, color: String, size: String) =
        "$productNumber $color $size"

    /**
     * Example: a product "Mug" numbered A1 gives "APP|ANDROID|PRODUCT: Mug (A1)".
     */
    private fun describeProduct(product: ProductModel) =
        "APP|ANDROID|PRODUCT: ${product.shortDescription} (${product.productNumber})"

    /**
     * The container's status is passed on as the AtsDetails argument, whose code becomes the
     * fulfillment indicator.
     */
    override fun resolve(input: ProductDetailProductTagContainer): CartEntry {
        return buildItem(
            input.productModel,
            input.relatedItemsModel,
            input.status,
            input.contract,
            input.shoppingCategory,
            input.searchTerm,
            input.referringItem,
            input.brandName,
            input.requestType,
            input.optionSelectionModel,
            input.isCreditTermsSelected,
        )
    }
}
